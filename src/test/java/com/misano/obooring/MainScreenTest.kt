package com.misano.obooring

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import app.openconnect.core.OpenVpnService
import com.misano.obooring.databinding.MainFragmentBinding
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.main.MainActivity
import com.misano.obooring.view.main.MainFragment
import com.misano.obooring.view.server.ServerModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/**
 * Base of the main screen's tests: a stored user (tests begin behind the login), English, and the main screen
 * closed after each test so that its timers and polls end with it.
 */
abstract class MainScreenCase : AppTest() {
    lateinit var screen: ActivityController<MainActivity>
    val main: MainFragment
        get() = screen.get().supportFragmentManager.findFragmentById(R.id.mainContainer) as MainFragment
    val views: MainFragmentBinding get() = MainFragmentBinding.bind(main.requireView())
    val servers get() = Provider.provideServerDao()

    fun open(protocol: String = "Cisco") {
        storeUser()
        SettingsPrefHelper(app).language = "us"
        SettingsPrefHelper(app).protocol = protocol
        start()
    }

    fun start() {
        closeScreen()
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * The main screen in the saved language, its first server fetch done. The host hands the Cisco engine to the
     * main screen's bind, made when it comes back with a Cisco server selected.
     */
    fun openMain(): ActivityController<MainActivity> {
        storeUser()
        val engine = Robolectric.buildService(OpenVpnService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, OpenVpnService::class.java), engine.onBind(null))
        start()
        waitFor("the servers") { servers.getServers().isNotEmpty() }
        return screen
    }

    /** The engine's service, created as the host does, its binder handed to the app's binds. */
    fun <T : Service> engine(cls: Class<T>): T {
        val service = Robolectric.buildService(cls).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls), service.onBind(Intent(app, cls)))
        return service
    }

    /** The start the app asked of [cls]; binds are recorded among the starts too, so a start is told by [extra]. */
    fun started(cls: Class<*>, extra: String? = null): Intent {
        var start: Intent? = null
        waitFor("a start of ${cls.simpleName}") {
            start = generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == cls.name && (extra == null || it.hasExtra(extra)) }
            start != null
        }
        return start!!
    }

    fun tapConnect() {
        views.connectViewContainer.lnrConnect.performClick()
        idle()
    }

    fun text(view: TextView) = view.text.toString()

    fun string(id: Int): String = app.getString(id)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun closeScreen() {
        if (::screen.isInitialized && !screen.get().isDestroyed) screen.pause().stop().destroy()
    }
}

class MainScreenTest : MainScreenCase() {

    @Test
    fun mainScreenShowsTheSummaryRefreshesServersAndPopsUpTheAdminMessage() {
        open()
        assertEquals("Cisco", text(views.lnrSmartContainer.tvProtocol))
        assertEquals(string(R.string.smart_location), text(views.lnrSmartContainer.tvServer))
        assertEquals(string(R.string.start), text(views.connectViewContainer.tvConnectLabel))

        waitFor("the servers") { servers.getServers().size == 8 }
        // In the saved language, English here (Persian by default).
        waitFor("the admin message") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Welcome", text(dialog.findViewById(R.id.tvNotificationTitle)))
        assertEquals("Servers are ready.", text(dialog.findViewById(R.id.tvNotificationMsg)))
    }

    @Test
    fun aStoredConnectionIsRestoredOnlyWhileAVpnIsUpAndLocksProtocolAndLocation() {
        // Left by a connection made 65 s ago, with its last byte counts; the phone still has a VPN network.
        servers.insert(ServerModel("vless://id@127.0.0.1:443#Finland", "OboMax", "Finland", "فنلاند", true))
        PrefHelper(app).apply {
            connectionState = "connected"
            startTime = SystemClock.elapsedRealtime() - 65_000
            lastReceiveByte = "2.5 MB"
            lastSendByte = "300.0 kB"
        }
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val vpn = ShadowNetwork.newInstance(77)
        cm.addNetwork(vpn, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true, true))
        cm.setNetworkCapabilities(vpn, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        })

        open("OboMax")
        assertEquals(string(R.string.stop), text(views.connectViewContainer.tvConnectLabel))
        assertEquals("Finland", text(views.connectedViewsContainer.tvConnectedServer))
        assertEquals("01", text(views.connectViewContainer.timeContainer.tvMinute))
        assertEquals("2.5 MB", text(views.connectedViewsContainer.tvConnectedDownload))
        assertEquals("300.0 kB", text(views.connectedViewsContainer.tvConnectedUpload))

        val toasts = ShadowToast.shownToastCount()
        views.lnrSmartContainer.lnrSmartPlus.performClick()
        views.lnrSmartContainer.lnrSmartLocation.performClick()
        idle()
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals(string(R.string.logout_error), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.get().supportFragmentManager.findFragmentById(R.id.mainContainer) is MainFragment)

        // Without a VPN the stored state is dropped.
        cm.removeNetwork(vpn)
        start()
        assertEquals("disconnect", PrefHelper(app).connectionState)
        assertEquals(string(R.string.start), text(views.connectViewContainer.tvConnectLabel))
        assertEquals("Finland", text(views.lnrSmartContainer.tvServer))
    }
}
