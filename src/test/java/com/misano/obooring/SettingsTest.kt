/*
 * Reaches settings through the menu. Picking a language or flipping the theme switch saves the
 * choice and recreates the main screen. While connected, both are refused with the logout_error
 * toast and nothing changes. languages reads the language list through rows, whose entries are
 * looked up by label. recreated steps the main looper until the controller holds a new activity.
 */
package com.misano.obooring

import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.view.main.MainActivity
import com.misano.obooring.view.menu.SettingsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class SettingsTest : MainScreenCase() {

    /**
     * openMenu returns the same activity, so the settings entry is tapped on it; shown then yields
     * the settings fragment.
     */
    private fun openSettings(main: MainActivity): SettingsFragment {
        openMenu(main).tap(R.id.lnrSettings)
        return shown(main)
    }

    private fun languages(main: MainActivity) = rows(main.findViewById<RecyclerView>(R.id.rvLanguageSelect), 2)

    /**
     * Runs frames until the host has recreated the screen. The host's last step focuses the new window, which needs a
     * drawn frame, and frames run only as the clock moves: that step fails after the new screen is resumed.
     */
    private fun recreated(controller: ActivityController<MainActivity>, old: MainActivity): MainActivity {
        // Up to 50 steps of 100 ms, five seconds of looper time in all, before the test fails.
        repeat(50) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            } catch (e: NullPointerException) {
                // Only the focus failure described above is swallowed; any other
                // NullPointerException still fails the test.
                if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
            }
            if (controller.get() !== old) return controller.get()
        }
        throw AssertionError("the screen was not recreated")
    }

    @Test
    fun languagePickAndThemeSwitchAreSavedAndRecreateTheScreen() {
        val controller = openMain()
        val main = controller.get()
        openSettings(main)
        val rows = languages(main)
        // Before any pick, Persian is checked, English is not, and the theme switch is on.
        assertEquals(listOf(false, true), listOf(rows["English"]!!.isChecked(), rows["Persian"]!!.isChecked()))
        assertTrue(main.findViewById<SwitchCompat>(R.id.themeSwitcher).isChecked)

        rows["English"]!!.performClick()
        assertEquals("us", SettingsPrefHelper(app).language)
        // The recreated screen still shows the settings.
        val english = recreated(controller, main)
        // The recreated screen shows settings again, and its list marks the saved language.
        shown<SettingsFragment>(english)
        assertTrue(languages(english)["English"]!!.isChecked())
        english.findViewById<SwitchCompat>(R.id.themeSwitcher).performClick()
        assertEquals("light", SettingsPrefHelper(app).theme)
        // The theme switch recreates the screen too; recreated fails the test if no new screen
        // comes.
        recreated(controller, english)
    }

    @Test
    fun languageAndThemeAreRefusedWhileConnected() {
        val controller = openMain()
        val main = controller.get()
        openSettings(main)
        // Set after settings is open, so the refusal depends only on the handlers reading the
        // state when tapped.
        PrefHelper(app).connectionState = "connected"

        languages(main)["English"]!!.performClick()
        assertEquals(app.getString(R.string.logout_error), ShadowToast.getTextOfLatestToast())
        assertEquals("fa", SettingsPrefHelper(app).language)

        // Cleared so that the next assert sees the switch's own toast, not the language one.
        ShadowToast.reset()
        val switch = main.findViewById<SwitchCompat>(R.id.themeSwitcher)
        switch.performClick()
        assertEquals(app.getString(R.string.logout_error), ShadowToast.getTextOfLatestToast())
        // The switch ends checked and the theme stays dark, so the refused click leaves no change.
        assertTrue(switch.isChecked)
        assertEquals("dark", SettingsPrefHelper(app).theme)

        // A second of looper time with no recreation: the same activity stays, and English is
        // still unchecked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertSame(main, controller.get())
        assertFalse(languages(main)["English"]!!.isChecked())
    }
}
