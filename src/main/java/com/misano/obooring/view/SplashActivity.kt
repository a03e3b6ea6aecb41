/*
 * Decides where the app goes at launch. Unless the stored connection state reads "disconnect", it
 * jumps straight to the main screen. Otherwise it shows the splash, animates the logo and, after
 * two seconds, requests the config from the API. The config response either shows an update dialog
 * or leads to goToNextActivity, as a failed request also does; that method logs in again with the
 * first stored user's credentials. A successful login replaces the stored user and opens the main
 * screen. An expired one wipes stored users and returns to login, and a failed login shows retry
 * text that restarts from getConfig.
 */
package com.misano.obooring.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.misano.helpers.base.BaseActivity
import com.misano.helpers.commons.ExtensionsUtils
import com.misano.obooring.R
import com.misano.obooring.databinding.ActivitySplashBinding
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.ResponseHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.model.ConfigResponse
import com.misano.obooring.model.LoginResponse
import com.misano.obooring.model.UserModel
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.login.LoginActivity
import com.misano.obooring.view.main.MainActivity

class SplashActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pref = PrefHelper(this)
        // Any value other than exactly "disconnect" skips the splash. Returning before inflating
        // leaves binding uninitialized, so nothing below may run on that path.
        if (pref.connectionState != "disconnect") {
            ExtensionsUtils.goTo(this, MainActivity::class.java)
            return
        }

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lnrVersion.tvVersion.text = "2.0"
        // Retry entry point after a failed login: it swaps the message back for the progress and
        // restarts from the config request, not from login.
        binding.tvNoInternet.setOnClickListener {
            binding.progress.visibility = View.VISIBLE
            binding.tvNoInternet.visibility = View.GONE
            getConfig()
        }
        animation()
        // getConfig waits 2000 ms, so the splash stays visible at least that long even when the
        // network answers at once.
        ExtensionsUtils.delay(this, 2000) {
            getConfig()
        }
    }

    private fun getConfig() {
        val getConfig = Provider.provideApiRepo().getConfig()
            .subscribeWith(object : ResponseHelper<ConfigResponse>(this, false, false) {
                override fun onResponseOk(response: ConfigResponse) {
                    response.saveConfigToPref(this@SplashActivity)
                    // Startup continues for 0 and for any value up to 2; only a value above 2
                    // stops here, with the progress hidden and the update dialog shown.
                    if (response.versionCode == 0) {
                        goToNextActivity()
                    } else if (response.versionCode > 2) {
                        // A newer version is available: stop here instead of continuing
                        binding.progress.visibility = View.GONE
                        updateDialog(response)
                    } else goToNextActivity()
                }

                // A failed config request does not block startup; it continues exactly as a
                // response needing no update would.
                override fun onFail(type: String) {
                    super.onFail(type)
                    goToNextActivity()
                }
            })
        subcribe(getConfig)
    }

    private fun login(username: String, password: String) {
        val login = Provider.provideApiRepo().login(this, username, password)
            .subscribeWith(object : ResponseHelper<LoginResponse>(this, false, false) {
                override fun onResponseOk(response: LoginResponse) {
                    // The credentials that were sent are set on the response before checkLogin,
                    // which persists the response's user on success.
                    response.setUsernameAndPassword(username, password)
                    checkLogin(response)
                }

                override fun onFail(type: String) {
                    super.onFail(type)
                    // Login failure only reveals the retry text and does not navigate; tapping
                    // that text restarts at getConfig.
                    binding.tvNoInternet.visibility = View.VISIBLE
                    binding.progress.visibility = View.GONE
                }
            })
        subcribe(login)
    }

    fun goToNextActivity() {
        // Only the first stored user is used; onLoginSuccessful keeps at most one row by deleting
        // all users before inserting.
        val userList = Provider.provideUserDao().getUsers()
        if (userList.isEmpty())
            goToLogin()
        else
            login(userList[0].username, userList[0].password)
    }

    private fun animation() {
        ExtensionsUtils.startTopAnimation(binding.ivSplash)
        // The grow animation starts 1000 ms after the top animation, with 250 passed as its
        // argument.
        ExtensionsUtils.delay(this, 1000) {
            ExtensionsUtils.startMakeBiggerAnimation(binding.ivSplash, 250)
        }
    }

    private fun goToLogin() {
        ExtensionsUtils.goTo(this, LoginActivity::class.java)
        overridePendingTransition(R.anim.slide_center_to_left, R.anim.slide_right_to_center)
    }

    fun checkLogin(model: LoginResponse) {
        if (model.user.isExpired) {
            onLoginExpired()
        } else {
            onLoginSuccessful(model.user)
        }
    }

    private fun onLoginExpired() {
        ExtensionsUtils.showToast(this, getString(R.string.expired_msg))
        // With the users cleared, a later pass through goToNextActivity finds an empty list and
        // ends at the login screen instead of retrying these credentials.
        Provider.provideUserDao().deleteAll()
        SettingsPrefHelper(this).tileServer = ""
        goToLogin()
    }

    private fun onLoginSuccessful(user: UserModel) {
        // Replaces any stored user with the returned one, then copies its credentials into
        // PrefHelper.
        Provider.provideUserDao().deleteAll()
        Provider.provideUserDao().insert(user)
        PrefHelper(this).username = user.username
        PrefHelper(this).password = user.password
        ExtensionsUtils.goTo(this, MainActivity::class.java)
        overridePendingTransition(R.anim.slide_center_to_left, R.anim.slide_right_to_center)
    }

    private fun updateDialog(updateModel: ConfigResponse) {
        val dialog = Dialog(this)
        ExtensionsUtils.basicConfig(dialog, R.layout.dialog_update, false)
        val tvAppVersion = dialog.findViewById<TextView>(R.id.tvAppVersionUpdate)
        val tvChanges = dialog.findViewById<TextView>(R.id.tvChangesUpdate)
        val tvChangesLabel = dialog.findViewById<TextView>(R.id.tvChangesLabel)
        val lnrDownloadLater = dialog.findViewById<LinearLayout>(R.id.lnrDownloadLater)
        val lnrUpdate = dialog.findViewById<LinearLayout>(R.id.lnrDownloadUpdate)
        tvAppVersion.text = updateModel.version
        val changes = updateModel.changes
        tvChanges.text = updateModel.changes
        // The changes text and its label are shown or hidden together, depending on whether
        // changes has any characters.
        ExtensionsUtils.visibleByBoolean(tvChanges, changes!!.isNotEmpty())
        ExtensionsUtils.visibleByBoolean(tvChangesLabel, changes.isNotEmpty())
        // A forced update hides the later option and leaves only the browser link, so startup
        // cannot continue from this dialog.
        ExtensionsUtils.visibleByBoolean(lnrDownloadLater, !updateModel.isForceUpdate)
        lnrUpdate.setOnClickListener { ExtensionsUtils.openInBrowser(this, updateModel.link) }
        // Choosing later resumes the normal startup path by logging in the stored user.
        lnrDownloadLater.setOnClickListener { goToNextActivity() }
        ExtensionsUtils.doOnTry { dialog.show() }

    }

}
