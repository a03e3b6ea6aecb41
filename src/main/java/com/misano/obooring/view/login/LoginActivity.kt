/*
 * Runs the login screen. It fills the username and password fields from saved preferences, checks
 * the typed credentials and sends them through the API repository. If the account is accepted and
 * not expired, it replaces the stored user with the returned one, saves the credentials and opens
 * the main screen. Expired accounts get a dialog whose confirm button opens a home page URL. The
 * buy, support and test-account links open URLs from ConfigPrefHelper, and fetch the config first
 * when the stored value is null or empty.
 */
package com.misano.obooring.view.login

import android.app.Dialog
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.widget.LinearLayout
import com.misano.helpers.base.BaseActivity
import com.misano.helpers.commons.basicConfig
import com.misano.helpers.commons.doOnTry
import com.misano.helpers.commons.goTo
import com.misano.helpers.commons.openInBrowser
import com.misano.helpers.commons.setImageWithAnimation
import com.misano.helpers.commons.showLoading
import com.misano.helpers.commons.showToast
import com.misano.helpers.commons.startBottomAnimation
import com.misano.helpers.commons.startLeftAnimation
import com.misano.helpers.commons.startRightAnimation
import com.misano.helpers.commons.startTopAnimation
import com.misano.obooring.R
import com.misano.obooring.databinding.ActivityLoginObooringBinding
import com.misano.obooring.helper.ConfigPrefHelper
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.ResponseHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.helper.commons.changeLanguage
import com.misano.obooring.model.LoginResponse
import com.misano.obooring.model.UserModel
import com.misano.obooring.repository.ApiStatic
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.main.MainActivity

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginObooringBinding
    /**
     * True while the password is masked. The toggle flips it after each click, so the next click
     * does the opposite.
     */
    private var passwordHide: Boolean = true

    /**
     * The binding must be inflated and set as content before the helper calls below, because each
     * of them touches binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginObooringBinding.inflate(layoutInflater)
        setContentView(binding.root)
        animation()
        click()
        passwordToggle()
        fixBugPassword()
        checkUserLoggedInBefore()
    }

    /**
     * Only fills the fields and does not log in. After a successful login these preferences hold
     * the saved credentials, so the fields reappear filled on the next visit.
     */
    private fun checkUserLoggedInBefore() {
        val pref = PrefHelper(this)
        binding.etUsernameLogin.setText(pref.username)
        binding.etPasswordLogin.setText(pref.password)
    }

    // Aligns the input fields to the text direction of the selected language
    private fun fixBugPassword() {
        // Any language value other than "us", such as "fa" from the language button, right-aligns
        // both fields.
        if (SettingsPrefHelper(this).language == "us") {
            binding.etPasswordLogin.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            binding.etUsernameLogin.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            binding.etPasswordLogin.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            binding.etUsernameLogin.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
    }

    private fun passwordToggle() {
        binding.ivPasswordToggle.setOnClickListener {
            if (passwordHide) {
                binding.ivPasswordToggle.setImageWithAnimation(R.drawable.password_visibility)
                // Shows the password as plain text. The else branch puts a fresh
                // PasswordTransformationMethod back to mask it again.
                binding.etPasswordLogin.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivPasswordToggle.setImageWithAnimation(R.drawable.password_visibility_off)
                binding.etPasswordLogin.transformationMethod = PasswordTransformationMethod()
            }
            passwordHide = !passwordHide
        }
    }

    /**
     * The username is checked first, so when both fields are empty only the username error
     * appears. Either empty field returns before the loading indicator or any request.
     */
    private fun login() {
        val username = binding.etUsernameLogin.text.toString()
        val password = binding.etPasswordLogin.text.toString()
        if (username.isEmpty()) {
            showToast(this, getString(R.string.empty_username_error))
            return
        }
        if (password.isEmpty()) {
            showToast(this, getString(R.string.empty_password_error))
            return
        }
        showLoading(this)
        // The login request is subscribed with a ResponseHelper, and the result is handed to
        // subcribe.
        subcribe(Provider.provideApiRepo().login(this, username, password)
            .subscribeWith(object : ResponseHelper<LoginResponse>(this) {
                override fun onResponseOk(model: LoginResponse) {
                    // The typed credentials are passed to the model before any check.
                    // onLoginSuccessful later reads user.username and user.password.
                    model.setUsernameAndPassword(username, password)
                    // A response whose user is not ok stops here with a toast, so expiry is only
                    // checked for accepted accounts.
                    if (!model.user.isOk) {
                        showToast(this@LoginActivity, getString(R.string.login_fail))
                        return
                    }
                    if (model.user.isExpired) {
                        showExpireDialog()
                    } else {
                        // isExpired is false on this branch, so checkLogin goes on to
                        // onLoginSuccessful.
                        checkLogin(model)
                    }
                }
            }))
    }

    /**
     * Follows the same flow as login, but uses the credentials stored in PrefHelper and skips the
     * empty-field checks. On expiry it shows the expired toast as well as the dialog.
     */
    private fun testLogin() {
        val prefHelper = PrefHelper(this)
        showLoading(this)
        subcribe(Provider.provideApiRepo().login(this, prefHelper.username, prefHelper.password)
            .subscribeWith(object : ResponseHelper<LoginResponse>(this) {
                override fun onResponseOk(model: LoginResponse) {
                    model.setUsernameAndPassword(prefHelper.username, prefHelper.password)
                    if (!model.user.isOk) {
                        showToast(this@LoginActivity, getString(R.string.login_fail))
                        return
                    }
                    if (model.user.isExpired) {
                        showExpireDialog()
                        showToast(this@LoginActivity, getString(R.string.expired_msg))
                    } else {
                        checkLogin(model)
                    }
                }
            }))
    }

    /**
     * An expired user only gets a toast. Every other user is logged in.
     */
    private fun checkLogin(model: LoginResponse) {
        if (model.user.isExpired) {
            showToast(this, getString(R.string.expired_msg))
        } else {
            onLoginSuccessful(model.user)
        }
    }

    private fun onLoginSuccessful(user: UserModel) {
        // The delete runs before the insert, so after a login the user DAO holds just this one
        // user.
        Provider.provideUserDao().deleteAll()
        Provider.provideUserDao().insert(user)
        // The credentials are saved from the user model rather than from the text fields.
        PrefHelper(this).username = user.username
        PrefHelper(this).password = user.password
        goTo(this, MainActivity::class.java)
    }

    private fun click() {
        binding.crdLogin.setOnClickListener { login() }
        // These codes feed changeLanguage, and fixBugPassword compares the saved language against
        // "us".
        binding.lnrPersian.setOnClickListener { changeLanguage(this, "fa", false) }
        binding.lnrEnglish.setOnClickListener { changeLanguage(this, "us", false) }
        binding.tvBuyNewAccount.setOnClickListener { onBuyNewAccount() }
        binding.tvSupport.setOnClickListener { onSupportClicked() }
        binding.tvTestAccount.setOnClickListener { onTestAccountClicked() }
    }

    /**
     * All six entrance animations run for 1000 ms and start together when the screen is created.
     */
    private fun animation() {
        binding.lnrUsername.startLeftAnimation(duration = 1000)
        binding.lnrPassword.startRightAnimation(duration = 1000)
        binding.lnrPersian.startLeftAnimation(duration = 1000)
        binding.lnrEnglish.startRightAnimation(duration = 1000)
        binding.lnrLoginInfo.startBottomAnimation(duration = 1000)
        binding.ivLoginLogo.startTopAnimation(duration = 1000)
    }

    /**
     * A stored recharge URL that is not empty is opened directly. Otherwise updateConfig fetches
     * the config and opens its rechargeUrl in the callback. The support, test-account and
     * home-page handlers below follow the same pattern.
     */
    private fun onBuyNewAccount() {
        val pref = ConfigPrefHelper(this)
        if (pref.rechargeUrl.isNullOrEmpty()) {
            ApiStatic(this).updateConfig {
                openInBrowser(this@LoginActivity, it.rechargeUrl)
            }
        } else {
            openInBrowser(this@LoginActivity, pref.rechargeUrl.toString())
        }
    }

    private fun onSupportClicked() {
        val pref = ConfigPrefHelper(this)
        // The stored key is contactUsURL, while the fetched config supplies supportUrl.
        if (pref.contactUsURL.isNullOrEmpty()) {
            ApiStatic(this).updateConfig {
                openInBrowser(this@LoginActivity, it.supportUrl)
            }
        } else {
            openInBrowser(this@LoginActivity, pref.contactUsURL.toString())
        }
    }

    private fun onTestAccountClicked() {
        val pref = ConfigPrefHelper(this)
        if (pref.testAccount.isNullOrEmpty()) {
            ApiStatic(this).updateConfig {
                openInBrowser(this@LoginActivity, it.testAccount)
            }
        } else {
            openInBrowser(this, pref.testAccount.toString())
        }

    }

    private fun openHomePage() {
        val pref = ConfigPrefHelper(this)
        // The stored value is homePage, while the fetched config field is homeUrl.
        if (pref.homePage.isNullOrEmpty()) {
            ApiStatic(this).updateConfig {
                openInBrowser(this@LoginActivity, it.homeUrl)
            }
        } else {
            openInBrowser(this@LoginActivity, pref.homePage.toString())
        }

    }

    /**
     * Builds the dialog_message layout through basicConfig. OK opens the home page and then
     * dismisses the dialog, while Cancel only dismisses it. dialog.show() is wrapped in doOnTry.
     */
    fun showExpireDialog() {
        val dialog = Dialog(this)
        dialog.basicConfig(R.layout.dialog_message, false)
        val btnOk: LinearLayout = dialog.findViewById(R.id.btnOkDialog)
        val btnCancel: LinearLayout = dialog.findViewById(R.id.btnCancelDialog)
        btnOk.setOnClickListener {
            openHomePage()
            dialog.dismiss()
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
        doOnTry({ dialog.show() })
    }
}
