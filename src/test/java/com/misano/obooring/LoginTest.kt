/*
 * Drives the login screen under Robolectric against the test backend. Each test saves the login
 * address, builds the screen, then fills fields or taps views by id. It then checks what follows:
 * the next started activity, a toast or dialog, saved preferences or the stored users. browsed()
 * requires the next start to be a view intent and returns its address.
 */
package com.misano.obooring

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.LayoutDirection
import android.view.View
import android.widget.EditText
import com.misano.obooring.helper.ConfigPrefHelper
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.login.LoginActivity
import com.misano.obooring.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    /** The login screen, with the login address saved as the splash leaves it. */
    private fun startLogin(): ActivityController<LoginActivity> {
        // Saved before the build, so the login that a tap sends goes to the test backend's login
        // path, as it would after the splash.
        ConfigPrefHelper(app).loginUrl = backend.baseUrl() + "api/login.php"
        // setup() runs create, start, post-create, resume and visible, so the controller holds a
        // shown, resumed screen.
        return Robolectric.buildActivity(LoginActivity::class.java).setup()
    }

    private fun LoginActivity.field(id: Int): EditText = findViewById(id)

    private fun LoginActivity.tap(id: Int) = findViewById<View>(id).performClick()

    /** The address the app asked the browser to open, waited for. */
    private fun browsed(): String {
        val next = nextActivity()
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The !! fails the test when the app started a view intent that carries no address.
        return next.dataString!!
    }

    @Test
    fun aPaidAccountFilledFromTheLastLoginIsStoredAndOpensMain() {
        // PaidBackend answers expired(user) with false, so this login succeeds. The default
        // backend's answer leads to the expiry dialog in the test below.
        serve(PaidBackend().listen(0))
        // Saved before the screen is built: the screen fills its fields from these, which the two
        // asserts after startLogin check.
        PrefHelper(app).username = "demo"
        PrefHelper(app).password = "demo123"
        val login = startLogin().get()
        assertEquals("demo", login.field(R.id.etUsernameLogin).text.toString())
        assertEquals("demo123", login.field(R.id.etPasswordLogin).text.toString())

        login.tap(R.id.crdLogin)
        assertEquals(MainActivity::class.java.name, nextActivity().component?.className)
        // One row after a single successful login, and it carries the typed password.
        assertEquals("demo123", Provider.provideUserDao().getUsers().single().password)
    }

    @Test
    fun emptyFieldsAndAWrongPairAreRefused() {
        val login = startLogin().get()
        // With both fields empty, the username check comes first, so only its toast shows.
        login.tap(R.id.crdLogin)
        assertEquals(app.getString(R.string.empty_username_error), ShadowToast.getTextOfLatestToast())

        login.field(R.id.etUsernameLogin).setText("demo")
        login.tap(R.id.crdLogin)
        assertEquals(app.getString(R.string.empty_password_error), ShadowToast.getTextOfLatestToast())

        // With both fields set, the pair reaches the backend. The toast comes only after the
        // reply, so it is waited for rather than read at once.
        login.field(R.id.etPasswordLogin).setText("wrong")
        login.tap(R.id.crdLogin)
        val wrong = app.getString(R.string.login_fail)
        waitFor("the login_fail toast") { ShadowToast.getTextOfLatestToast() == wrong }
        // A refused login stores no user.
        assertTrue(Provider.provideUserDao().getUsers().isEmpty())
    }

    @Test
    fun anExpiredAccountShowsTheDialogWhoseOkOpensTheHomePage() {
        val login = startLogin().get()
        login.field(R.id.etUsernameLogin).setText("demo")
        login.field(R.id.etPasswordLogin).setText("demo123")
        login.tap(R.id.crdLogin)
        // The dialog follows the backend reply. The wait checks for its OK button, not only for
        // any dialog.
        waitFor("the expiry dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOkDialog) != null }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOkDialog).performClick()
        // OK opens the backend's base address, and the expired account is not stored.
        assertEquals(backend.baseUrl(), browsed())
        assertTrue(Provider.provideUserDao().getUsers().isEmpty())
    }

    @Test
    fun thePasswordToggleShowsAndHidesThePassword() {
        val login = startLogin().get()
        val password = login.field(R.id.etPasswordLogin)
        // Each tap flips the field's transformation: the first shows the text, the second masks it
        // again.
        login.tap(R.id.ivPasswordToggle)
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        login.tap(R.id.ivPasswordToggle)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun linksOpenTheSavedConfigValueOrFetchTheConfigFirst() {
        val login = startLogin().get()
        val links = listOf(R.id.tv_buy_new_account to "recharge", R.id.tvSupport to "contact",
            R.id.tvTestAccount to "test-account")
        for ((id, path) in links) {
            // Cleared before every tap, so each link has no saved value and must fetch the config
            // first. Its values are the backend base plus the path.
            ConfigPrefHelper(app).apply { rechargeUrl = null; contactUsURL = null; testAccount = null }
            login.tap(id)
            assertEquals(backend.baseUrl() + path, browsed())
        }

        // With values saved, each tap opens them directly, so the next start is read at once
        // rather than waited for.
        ConfigPrefHelper(app).apply { rechargeUrl = "saved:recharge"; contactUsURL = "saved:contact"; testAccount = "saved:test-account" }
        for ((id, path) in links) {
            login.tap(id)
            assertEquals("saved:$path", shadowOf(app).nextStartedActivity.dataString)
        }
    }

    @Test
    fun languageButtonsSaveTheLanguageAndRecreateTheScreenInItsDirection() {
        // Robolectric's recreate needs the new screen drawn at once; this screen's animations end.
        ShadowChoreographer.setPaused(false)
        // The controller is kept because recreation swaps the activity it holds. Each old instance
        // is compared by identity to tell when the new one exists.
        val controller = startLogin()
        val persian = controller.get()
        persian.tap(R.id.lnrEnglish)
        waitFor("the English screen") { controller.get() !== persian }
        // English is saved as "us" and lays the window out left to right; Persian, saved as "fa",
        // lays it out right to left.
        assertEquals("us", SettingsPrefHelper(app).language)
        assertEquals(LayoutDirection.LTR, controller.get().window.decorView.layoutDirection)

        val english = controller.get()
        english.tap(R.id.lnrPersian)
        waitFor("the Persian screen") { controller.get() !== english }
        assertEquals("fa", SettingsPrefHelper(app).language)
        assertEquals(LayoutDirection.RTL, controller.get().window.decorView.layoutDirection)
    }
}
