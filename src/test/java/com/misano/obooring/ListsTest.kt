/*
 * Drives the protocol and server lists opened from the main screen, and checks what each pick
 * stores, which events it posts and which screen follows. Three top-level helpers wait for a
 * fragment of a given type in the main container, wait for a RecyclerView to lay out a given
 * number of rows and key them by name, and read a row's check mark. Events is registered on the
 * default EventBus when each test instance is built and records every UpdateMainEvent, and
 * unregister removes it after the test.
 */
package com.misano.obooring

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.model.events.UpdateMainEvent
import com.misano.obooring.repository.Provider
import com.misano.obooring.view.main.MainActivity
import com.misano.obooring.view.main.MainFragment
import com.misano.obooring.view.protocol.ProtocolFragment
import com.misano.obooring.view.server.ServerFragment
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

/** The fragment shown in the main container, once it is [T]. */
inline fun <reified T : Fragment> AppTest.shown(main: MainActivity): T {
    // Fragment transactions commit on the main looper, and waitFor advances that looper while it
    // polls.
    waitFor("${T::class.java.simpleName} shown") { main.supportFragmentManager.findFragmentById(R.id.mainContainer) is T }
    return main.supportFragmentManager.findFragmentById(R.id.mainContainer) as T
}

/** The list's rows by their name, once it holds [count] of them. */
fun AppTest.rows(list: RecyclerView, count: Int): Map<String, View> {
    // childCount only counts laid-out rows, so count must fit on screen. Rows that share a name
    // collapse into one map entry, and the last of them is kept.
    waitFor("$count rows") { list.childCount == count }
    return (0 until count).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.tvName).text.toString() }
}

/**
 * Two drawables loaded from the same resource share one constant state, so equal states mean the
 * checked icon is shown.
 */
fun View.isChecked(): Boolean = findViewById<ImageView>(R.id.ivChecked).drawable.constantState ==
    ContextCompat.getDrawable(context, R.drawable.ic_check_box_checked)!!.constantState

class ListsTest : MainScreenCase() {
    class Events {
        val got = ArrayList<UpdateMainEvent>()
        @Subscribe fun on(event: UpdateMainEvent) { got.add(event) }
    }

    /**
     * Registered in the initializer, so each test listens from construction until unregister runs.
     */
    private val events = Events().also { EventBus.getDefault().register(it) }

    @After
    fun unregister() = EventBus.getDefault().unregister(events)

    @Test
    fun protocolPickIsSavedClearsTheServerAndClosesTheList() {
        val main = openMain().get()
        val dao = Provider.provideServerDao()
        // A server is selected first, so the test can see whether changing the protocol clears it.
        dao.selectServer("127.0.0.1:4431")
        main.findViewById<View>(R.id.lnrSmartPlus).performClick()
        val list = shown<ProtocolFragment>(main).binding.rvProtocols
        val rows = rows(list, 5)
        // Five rows are expected, and only Cisco's is checked because Cisco is the stored protocol
        // at the start.
        assertEquals(listOf(true, false), listOf(rows["Cisco"]!!.isChecked(), rows["OpenVpn"]!!.isChecked()))

        rows["OpenVpn"]!!.performClick()
        assertEquals("OpenVpn", SettingsPrefHelper(app).protocol)
        assertNull(dao.getSelectedServer())
        // A changed protocol posts exactly one UpdateMainEvent.
        assertEquals(1, events.got.size)
        shown<MainFragment>(main)
        assertEquals("OpenVpn", main.findViewById<TextView>(R.id.tvProtocol).text.toString())
    }

    @Test
    fun samePickKeepsTheServerAndStillCloses() {
        val main = openMain().get()
        Provider.provideServerDao().selectServer("127.0.0.1:4431")
        main.findViewById<View>(R.id.lnrSmartPlus).performClick()
        rows(shown<ProtocolFragment>(main).binding.rvProtocols, 5)["Cisco"]!!.performClick()

        assertEquals("127.0.0.1:4431", Provider.provideServerDao().getSelectedServer()?.address)
        // Picking the stored protocol again posts no event and keeps the selected server, yet the
        // list still closes.
        assertEquals(0, events.got.size)
        shown<MainFragment>(main)
    }

    @Test
    fun serverListShowsTheProtocolsServersByLanguageAndAPickSelectsIt() {
        val main = openMain().get()
        val dao = Provider.provideServerDao()
        // Server names show in Persian at first, and they show in English only after the language
        // is set to us below.
        dao.selectServer("127.0.0.1:4432")
        main.findViewById<View>(R.id.lnrSmartLocation).performClick()
        val list = shown<ServerFragment>(main).view!!.findViewById<RecyclerView>(R.id.rvServers)
        val rows = rows(list, 2)
        assertEquals(setOf("فرانسه", "ترکیه"), rows.keys)
        // Only the selected server's row is checked.
        assertEquals(listOf(false, true), listOf(rows["فرانسه"]!!.isChecked(), rows["ترکیه"]!!.isChecked()))

        rows["فرانسه"]!!.performClick()
        assertEquals("127.0.0.1:4431", dao.getSelectedServer()?.address)
        assertEquals(1, events.got.size)
        shown<MainFragment>(main)
        assertEquals("فرانسه", main.findViewById<TextView>(R.id.tvServer).text.toString())

        // Only the saved setting changes and the activity is not recreated, yet the reopened list
        // still reads the new language for its names.
        SettingsPrefHelper(app).language = "us"
        main.findViewById<View>(R.id.lnrSmartLocation).performClick()
        val english = rows(shown<ServerFragment>(main).view!!.findViewById(R.id.rvServers), 2)
        assertEquals(setOf("France", "Turkey"), english.keys)
    }

    @Test
    fun serverRowsShowTheirPingTimeOrTheNoPingIcon() {
        val main = openMain().get()
        main.findViewById<View>(R.id.lnrSmartLocation).performClick()
        // Cisco rows ping "host:port", which does not resolve.
        val unresolved = rows(shown<ServerFragment>(main).view!!.findViewById(R.id.rvServers), 2).values.first()
        // The drawable can be null until the ping is judged. createdFromResId tells which resource
        // the shown icon came from.
        waitFor("the no-ping icon") {
            unresolved.findViewById<ImageView>(R.id.ivPing).drawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_ping_low
        }

        unresolved.performClick()
        shown<MainFragment>(main)
        // The protocol is set in preferences directly, so the server list reopens with OpenVpn
        // rows.
        SettingsPrefHelper(app).protocol = "OpenVpn"
        main.findViewById<View>(R.id.lnrSmartLocation).performClick()
        // OpenVpn rows ping their profile's host, this machine.
        val answered = rows(shown<ServerFragment>(main).view!!.findViewById(R.id.rvServers), 2).values.first()
        // A reply from this machine shows a time such as 3 ms.
        waitFor("a ping time") { Regex("\\d+ ms").matches(answered.findViewById<TextView>(R.id.tvPing).text) }
    }

    @Test
    fun aPickedServerOutlivesTheMainScreensRefreshAndIsTheOneConnected() {
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED)
        ShadowVpnService.setPrepareResult(null)
        engine(OpenVPNService::class.java)
        open("OpenVpn")
        waitFor("the servers") { servers.getServers().isNotEmpty() }
        val main = screen.get()
        main.findViewById<View>(R.id.lnrSmartLocation).performClick()
        val rows = rows(shown<ServerFragment>(main).view!!.findViewById(R.id.rvServers), 2)
        // A mark on the first row that only a stored refresh of the list takes off again.
        val first = servers.getServers().first { it.serverType == "OpenVpn" }
        // Marks the first server's file path as stale. Only storing a fresh server list overwrites
        // the mark, so its disappearance shows the main screen's refresh was stored.
        servers.setDownloadPath(first.address, "stale")
        rows.getValue("Netherlands").performClick()
        shown<MainFragment>(main)
        waitFor("the main screen's refresh stored") { servers.getServers().none { it.vpnFilePath == "stale" } }
        // The pick is still selected after that refresh.
        assertEquals("Netherlands", servers.getSelectedServer()?.country)

        tapConnect()
        val uuid = started(OpenVPNService::class.java, VpnProfile.EXTRA_PROFILEUUID).getStringExtra(VpnProfile.EXTRA_PROFILEUUID)
        // The started profile belongs to the picked Netherlands server, not to the first one in
        // the list.
        assertEquals("OpenVpn - Netherlands", ProfileManager.get(app, uuid).mName)
    }
}
