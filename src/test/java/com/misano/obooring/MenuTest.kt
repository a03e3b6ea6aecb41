/*
 * Opens the menu from the main screen and checks its user summary, its links, three entries that
 * only toast their labels, and logout. openMenu taps the menu icon and then calls shown with
 * MenuFragment as the fragment expected. MainActivity.tap clicks any view by id; both helpers are
 * top-level so other test classes in the package use them too.
 */
package com.misano.obooring

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.login.LoginActivity
import com.misano.obooring.view.main.MainActivity
import com.misano.obooring.view.menu.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The menu, opened from the main screen's menu icon. */
fun AppTest.openMenu(main: MainActivity): MainActivity {
    main.findViewById<View>(R.id.ivMenu).performClick()
    shown<MenuFragment>(main)
    return main
}

fun MainActivity.tap(id: Int) = findViewById<View>(id).performClick()

class MenuTest : MainScreenCase() {

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The address the app has just opened in the browser, without waiting. */
    private fun browsed(): String? =
        shadowOf(app).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }.dataString

    @Test
    fun menuShowsTheUserAndItsLinksFetchTheConfigFirst() {
        // openMain stores the user and waits for the server list, so the menu shows the stored
        // user.
        val main = openMenu(openMain().get())
        assertEquals(listOf("demo", "First login: 2026-11-01", "Expiration date: 1405/10/01", "30"),
            listOf(main.text(R.id.tvUsername), main.text(R.id.tvFirstLogin), main.text(R.id.tvExpireDate), main.text(R.id.tvMenuExpireDay)))

        // Nothing saved yet: the config is fetched, saved, then shared with its download link.
        main.tap(R.id.lnrShareApp)
        // The share goes through a chooser. The started intent wraps the send intent in
        // EXTRA_INTENT, and the text is read from that inner intent.
        val share = nextActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val base = backend.baseUrl()
        // A fixed prefix, then the config's two links joined by a space, both built from the
        // backend base.
        assertEquals("Get the app: ${base}app/ ${base}app/update.apk", share.getStringExtra(Intent.EXTRA_TEXT))

        // Saved now: the browser opens at once.
        main.tap(R.id.lnrBuyNewAccount)
        // The share's fetch saved the config, so browsed reads the start without waiting. The buy
        // link is the base itself.
        assertEquals(base, browsed())
        main.tap(R.id.lnrTelegramChannel)
        assertEquals(base + "channel", browsed())

        // These three entries only toast their own labels.
        main.tap(R.id.lnrWhatsappSupport)
        assertEquals("WhatsApp Support", ShadowToast.getTextOfLatestToast())
        main.tap(R.id.lnrTelegramSupport)
        assertEquals("Telegram Support", ShadowToast.getTextOfLatestToast())
        main.tap(R.id.lnrChangePassword)
        assertEquals("Change Password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logoutIsRefusedWhileConnectedElseClearsTheUserAndOpensLogin() {
        val main = openMenu(openMain().get())
        // Given a value so that logout can be seen clearing it to an empty string.
        SettingsPrefHelper(app).tileServer = "127.0.0.1:4431"
        PrefHelper(app).connectionState = "connected"
        // While connectionState is "connected", logout only toasts, and the one stored user stays.
        main.tap(R.id.lnrLogout)
        assertEquals(app.getString(R.string.logout_error), ShadowToast.getTextOfLatestToast())
        assertEquals(1, Provider.provideUserDao().getUsers().size)

        PrefHelper(app).connectionState = "disconnect"
        main.tap(R.id.lnrLogout)
        // Once disconnected, logout opens login, empties the user table, clears the tile server
        // and finishes the main screen.
        assertEquals(LoginActivity::class.java.name, nextActivity().component?.className)
        assertTrue(Provider.provideUserDao().getUsers().isEmpty())
        assertEquals("", SettingsPrefHelper(app).tileServer)
        assertTrue(main.isFinishing)
    }
}
