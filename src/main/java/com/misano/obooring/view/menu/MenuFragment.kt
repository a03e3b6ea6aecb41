/*
 * Shows a side menu with the stored user's login and expiry details, fades its rows in and wires
 * each row to an action. onCreateView fills the binding, then onActivityCreated sets up the back
 * control, the animations and the listeners and reads the first stored user, so the binding must
 * exist before those steps run. Link actions use the cached config value first and call
 * ApiStatic.updateConfig only when that value is null or empty, acting inside its callback. Logout
 * clears the tile server and all users, but only while the connection state is "disconnect".
 */
package com.misano.obooring.view.menu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.misano.helpers.base.BaseFragment
import com.misano.helpers.commons.changeTo
import com.misano.helpers.commons.goTo
import com.misano.helpers.commons.openInBrowser
import com.misano.helpers.commons.shareText
import com.misano.helpers.commons.showToast
import com.misano.helpers.commons.startFadeInAnimation
import com.misano.obooring.R
import com.misano.obooring.databinding.MenuLayoutBinding
import com.misano.obooring.helper.ConfigPrefHelper
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.helper.commons.getRotationIcon
import com.misano.obooring.repository.ApiStatic
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.login.LoginActivity

class MenuFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every helper below reads it, so calling them earlier throws an
     * uninitialized-property error.
     */
    private lateinit var binding: MenuLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MenuLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        back(binding.ivBack)
        animation()
        click()

        // Index 0 is read directly, so at least one user must be stored; an empty list throws here
        // before any text is set.
        val user = Provider.provideUserDao().getUsers()[0]
        setFirstLogin(user.firstLoginDate)
        setExpireDate(user.expireDate)
        setUsername(user.usernameString)
        setExpireDay(user.expireDay)
        fixSettingIcon()
        binding.layoutVersion.tvVersion.text = "2.0"
    }

    /**
     * Both arrow icons get the same rotation value from getRotationIcon for the current context.
     */
    private fun fixSettingIcon() {
        val rotation = getRotationIcon(requireContext())
        binding.ivSettingArrow.rotation = rotation
        binding.ivSetting2Arrow.rotation = rotation
    }

    private fun setUsername(username: String?) {
        binding.tvUsername.text = username
    }

    /**
     * The date fills the resource's format placeholder; a null date is passed to String.format as
     * is.
     */
    private fun setFirstLogin(date: String?) {
        binding.tvFirstLogin.text = String.format(
            getString(R.string.first_login_date), date
        )
    }

    private fun setExpireDate(date: String?) {
        binding.tvExpireDate.text = String.format(
            getString(R.string.expiration_date), date
        )
    }

    private fun setExpireDay(day: String?) {
        binding.tvMenuExpireDay.text = day
    }

    private fun animation() {
        binding.lnrProfileUsername.startFadeInAnimation()
        binding.lnrProfileDates.startFadeInAnimation()
        binding.lnrDayRemaining.startFadeInAnimation()
        binding.lnrWhatsappSupport.startFadeInAnimation()
        binding.lnrTelegramSupport.startFadeInAnimation()
        binding.lnrTelegramChannel.startFadeInAnimation()
        binding.lnrSettings.startFadeInAnimation()
        binding.lnrChangePassword.startFadeInAnimation()
        binding.lnrBuyNewAccount.startFadeInAnimation()
        binding.lnrLogout.startFadeInAnimation()
    }

    /**
     * Each row maps to one handler; the WhatsApp, Telegram support and change password rows only
     * show a toast.
     */
    private fun click() {
        binding.lnrWhatsappSupport.setOnClickListener { openWhatsAppSupport() }
        binding.lnrTelegramSupport.setOnClickListener { openTelegramSupport() }
        binding.lnrTelegramChannel.setOnClickListener { openChannelSupport() }
        binding.lnrSettings.setOnClickListener { openSettings() }
        binding.lnrChangePassword.setOnClickListener { openChangePassword() }
        binding.lnrBuyNewAccount.setOnClickListener { openBuyNewAccount() }
        binding.lnrLogout.setOnClickListener { openLogout() }
        binding.lnrShareApp.setOnClickListener { onShareAppClicked() }
    }

    private fun openWhatsAppSupport() {
        showToast("WhatsApp Support")
    }

    private fun openTelegramSupport() {
        showToast("Telegram Support")
    }

    /**
     * A cached channel is opened at once; a null or empty one triggers a config refresh, and the
     * browser opens with the refreshed value in the callback.
     */
    private fun openChannelSupport() {
        val config = ConfigPrefHelper(requireContext())
        if (config.telegramChannel.isNullOrEmpty())
            ApiStatic(this).updateConfig {
                openInBrowser(requireContext(), it.telegramChannel)
            }
        else openInBrowser(requireContext(), config.telegramChannel.toString())
    }

    private fun openSettings() {
        // Puts a new SettingsFragment into mainContainer through parentFragmentManager, passing
        // true and Gravity.END to changeTo.
        changeTo(
            parentFragmentManager,
            R.id.mainContainer,
            SettingsFragment(),
            true, Gravity.END
        )
    }

    private fun openChangePassword() {
        showToast("Change Password")
    }

    private fun openBuyNewAccount() {
        val config = ConfigPrefHelper(requireContext())
        // Same cached-first rule as the channel: an empty homePage refreshes the config and opens
        // homeUrl from the result.
        if (config.homePage.isNullOrEmpty())
            ApiStatic(this).updateConfig {
                openInBrowser(requireContext(), it.homeUrl)
            }
        else openInBrowser(
            requireContext(),
            config.homePage.toString()
        )
    }

    /**
     * Only appUrl decides whether to refresh; the cached branch formats config.shareText and
     * config.appUrl, while the refreshed branch uses shareText and link from the callback's
     * config.
     */
    private fun onShareAppClicked() {
        val config = ConfigPrefHelper(requireContext())
        if (config.appUrl.isNullOrEmpty()) {
            ApiStatic(this).updateConfig {
                val shareLink = getString(R.string.share_app_text, it.shareText, it.link)
                shareApp(shareLink)
            }
        } else {
            val shareLink = getString(
                R.string.share_app_text,
                config.shareText,
                config.appUrl
            )
            shareApp(shareLink)
        }
    }

    private fun shareApp(msg: String) {
        // An empty message shows the not-found toast instead; when the fragment has no context,
        // nothing is shared.
        if (msg.isNotEmpty()) {
            context?.let { shareText(it, msg) }
        } else showToast(getString(R.string.share_link_not_found))
    }

    private fun openLogout() {

        // Any state other than exactly "disconnect", including null, blocks logout with an error
        // toast.
        if (PrefHelper(requireContext()).connectionState
            != "disconnect"
        ) {
            showToast(getString(R.string.logout_error))
        } else {
            // The tile server is blanked and every user row removed before LoginActivity opens, so
            // the next start finds no stored user.
            SettingsPrefHelper(requireContext()).tileServer = ""
            Provider.provideUserDao().deleteAll()
            goTo(this, LoginActivity::class.java, true)
        }
    }

}
