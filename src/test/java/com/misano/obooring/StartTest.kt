/*
 * Drives the splash screen: it fetches the config, may show an update dialog, then either logs a
 * stored user in again or opens login. Tests change the served config by editing the file that
 * serveConfig returns, and the splash's next request reads the edit. Each test then checks the
 * next start, toasts, dialogs or the user table.
 */
package com.misano.obooring

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendStub
import com.misano.obooring.helper.ConfigPrefHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.SplashActivity
import com.misano.obooring.view.login.LoginActivity
import com.misano.obooring.view.main.MainActivity
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The stand-in whose found accounts are paid up, not expired. */
class PaidBackend : BackendStub(File("stubs/backend/data")) {
    /**
     * Every user is reported as not expired, so a stored or typed account logs in.
     */
    override fun expired(user: String) = false
}

class StartTest : AppTest() {

    private fun startSplash(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun splashFetchesTheConfigAndOpensLoginWithoutAStoredUser() {
        val splash = startSplash()
        assertEquals("2.0", splash.binding.lnrVersion.tvVersion.text.toString())
        assertEquals(View.VISIBLE, splash.binding.progress.visibility)

        val next = nextActivity()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The splash saves the config's links, which are built from the backend base.
        assertEquals(backend.baseUrl() + "recharge", ConfigPrefHelper(app).rechargeUrl)
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialogWhoseLaterIsHiddenOnlyWhenForced() {
        // Raising the served Version makes the splash show the update dialog instead of moving on.
        val config = serveConfig { it.replace("\"Version\": 2", "\"Version\": 3") }
        val splash = startSplash()
        waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, splash.binding.progress.visibility)
        assertEquals("3", dialog.findViewById<TextView>(R.id.tvAppVersionUpdate).text.toString())
        // No activity starts while the dialog shows.
        assertNull(shadowOf(app).nextStartedActivity)

        dialog.findViewById<View>(R.id.lnrDownloadUpdate).performClick()
        val download = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals(backend.baseUrl() + "app/update.apk", download.dataString)

        val later = dialog.findViewById<View>(R.id.lnrDownloadLater)
        assertEquals(View.VISIBLE, later.visibility)
        // Later dismisses the dialog, and the splash goes on to login, since no user is stored.
        later.performClick()
        assertEquals(LoginActivity::class.java.name, nextActivity().component?.className)

        // The same file is edited to force the update. A new splash then shows a new dialog
        // without the later button.
        config.writeText(config.readText().replace("\"ForceUpdate\": false", "\"ForceUpdate\": true"))
        startSplash()
        waitFor("the forced update dialog") { ShadowDialog.getLatestDialog() !== dialog }
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.lnrDownloadLater).visibility)
    }

    @Test
    fun aStoredExpiredUserIsClearedAndSentToLogin() {
        storeUser()
        // Given a value so that the clearing below can be seen.
        SettingsPrefHelper(app).tileServer = "Germany"
        startSplash()

        assertEquals(LoginActivity::class.java.name, nextActivity().component?.className)
        // The default backend reports the stored user as expired. The result is the expired toast,
        // the user removed and the tile server cleared.
        assertEquals(app.getString(R.string.expired_msg), ShadowToast.getTextOfLatestToast())
        assertTrue(Provider.provideUserDao().getUsers().isEmpty())
        assertEquals("", SettingsPrefHelper(app).tileServer)
    }

    @Test
    fun aStoredPaidUserIsLoggedInAgainAndOpensMain() {
        serve(PaidBackend().listen(0))
        storeUser()
        startSplash()

        assertEquals(MainActivity::class.java.name, nextActivity().component?.className)
        assertEquals("demo", Provider.provideUserDao().getUsers().single().username)
    }

    @Test
    fun aFailedLoginShowsTheRetryTextWhoseTapTriesAgain() {
        // Binds a free loopback port and closes it at once, so nothing listens there and the login
        // sent to it fails.
        val deadPort = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
        // Only the login address is redirected; the config's other links keep their form.
        val config = serveConfig { it.replace("{base}api/login.php", "http://127.0.0.1:$deadPort/api/login.php") }
        storeUser()
        val splash = startSplash()
        waitFor("the retry text") { splash.binding.tvNoInternet.visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.binding.progress.visibility)
        assertNull(shadowOf(app).nextStartedActivity)

        // Restores the login address before the retry tap. The retry shows progress, the user is
        // found expired, and login opens.
        config.writeText(config.readText().replace("http://127.0.0.1:$deadPort/", "{base}"))
        splash.binding.tvNoInternet.performClick()
        assertEquals(View.VISIBLE, splash.binding.progress.visibility)
        assertEquals(LoginActivity::class.java.name, nextActivity().component?.className)
    }
}
