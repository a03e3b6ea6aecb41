package com.misano.obooring

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import app.openconnect.core.OpenVpnService
import com.misano.helpers.base.BaseActivity
import com.misano.helpers.commons.humanReadableByteCountSI
import com.misano.obooring.helper.PrefHelper
import com.misano.obooring.helper.SettingsPrefHelper
import com.misano.obooring.view.main.MainFragment
import com.misano.obooring.view.server.ServerModel
import com.misano.obooring.vpn.IKEv2Helper
import com.misano.obooring.vpn.OpenVpnHelper
import com.misano.obooring.vpn.RadVpn
import com.misano.obooring.vpn.V2RayHelper
import com.v2ray.ang.service.V2RayVpnService
import com.v2ray.ang.util.AngConfigManager
import de.blinkt.openvpn.RadNotificationHelper
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VpnStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.logic.VpnStateService

/**
 * Connect and disconnect through the main screen with each protocol's helper. The phone is online (the host's
 * default); the test grants VPN consent and creates and starts the engine's service the app asks for.
 */
class ConnectTest : MainScreenCase() {

    /**
     * The main screen after its server refresh, with the first of [protocol]'s servers in the config selected and
     * VPN consent granted.
     */
    private fun openWith(protocol: String): ServerModel {
        ShadowVpnService.setPrepareResult(null)
        open(protocol)
        waitFor("the servers") { servers.getServers().isNotEmpty() }
        val server = servers.getServers().first { it.serverType == protocol }
        servers.removeSelectedServers()
        servers.selectServer(server.address)
        return server
    }

    /** Stop label, the server's name, the engine's byte count (when given) and a running clock. */
    private fun assertConnected(server: ServerModel, bytes: String? = "0 B") {
        waitFor("connected") { text(views.connectViewContainer.tvConnectLabel) == string(R.string.stop) }
        assertEquals(server.name, text(views.connectedViewsContainer.tvConnectedServer))
        if (bytes != null) {
            assertEquals(bytes, text(views.connectedViewsContainer.tvConnectedDownload))
            assertEquals(bytes, text(views.connectedViewsContainer.tvConnectedUpload))
        }
        waitFor("the clock") { text(views.connectViewContainer.timeContainer.tvSecond) != "00" }
    }

    private fun tapDisconnect() {
        tapConnect()
        assertEquals(string(R.string.start), text(views.connectViewContainer.tvConnectLabel))
        assertEquals("disconnect", main.controller.connectionState)
    }

    @Test
    fun openVpnDownloadsAndImportsTheProfileThenConnectsAndDisconnects() {
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED)
        val server = openWith("OpenVpn")
        val service = engine(OpenVPNService::class.java)
        tapConnect()

        val start = started(OpenVPNService::class.java, VpnProfile.EXTRA_PROFILEUUID)
        assertTrue(servers.getSelectedServer().vpnFilePath!!.endsWith("germany.ovpn"))
        val profile = ProfileManager.get(app, start.getStringExtra(VpnProfile.EXTRA_PROFILEUUID))
        assertEquals("OpenVpn - Germany", profile.mName)
        assertEquals("127.0.0.1", profile.mServerName)
        service.onStartCommand(start, 0, 1)
        assertConnected(server)

        tapDisconnect()
        assertFalse(VpnStatus.isVPNActive())

        // Another account signed in: the stored profile is launched with its credentials.
        PrefHelper(app).apply { username = "other"; password = "other123" }
        tapConnect()
        val again = started(OpenVPNService::class.java, VpnProfile.EXTRA_PROFILEUUID)
        assertEquals(listOf("other", "other123"),
            ProfileManager.get(app, again.getStringExtra(VpnProfile.EXTRA_PROFILEUUID)).let { listOf(it.mUsername, it.mPassword) })
    }

    @Test
    fun ciscoConnectsWithItsStatusNotificationAndDisconnects() {
        val server = openWith("Cisco")
        val service = engine(OpenVpnService::class.java)
        tapConnect()

        service.onStartCommand(started(OpenVpnService::class.java, RadNotificationHelper.NOTIFICATION_NAME_KEY), 0, 1)
        assertConnected(server)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "CISCO - France" })

        tapDisconnect()
        assertEquals(6, service.connectionState)
    }

    @Test
    fun ikev2ConnectsCountingEachDirectionAndDisconnects() {
        val server = openWith("IKev2")
        val service = engine(VpnStateService::class.java)
        tapConnect()

        assertConnected(server, bytes = null)
        // The helper adds to its totals every 5 seconds: download and upload each show their own.
        val helper = main.radVpn as IKEv2Helper
        waitFor("the byte counts") {
            helper.upByte > 0 && text(views.connectedViewsContainer.tvConnectedUpload) == helper.upByte.humanReadableByteCountSI()
        }
        assertEquals(helper.downByte.humanReadableByteCountSI(), text(views.connectedViewsContainer.tvConnectedDownload))

        tapDisconnect()
        waitFor("the tunnel down") { service.state == VpnStateService.State.DISABLED }
    }

    @Test
    fun aClosedScreenLeavesTheNextConnectToTheOpenOne() {
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED)
        // As on a device: an unbind tells the app's connection nothing.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        // OpenVPN's helper listens on VpnStatus, IKEv2's on the engine's service: each closed screen's helper
        // must be off its engine before the next connect.
        for (protocol in listOf("OpenVpn", "IKev2")) {
            val server = openWith(protocol)
            val connect: () -> Unit = if (protocol == "OpenVpn") {
                val service = engine(OpenVPNService::class.java)
                ({ tapConnect(); service.onStartCommand(started(OpenVPNService::class.java, VpnProfile.EXTRA_PROFILEUUID), 0, 1) })
            } else {
                engine(VpnStateService::class.java)
                ({ tapConnect() })
            }
            connect()
            assertConnected(server, bytes = null)

            start()
            if (text(views.connectViewContainer.tvConnectLabel) == string(R.string.stop)) tapDisconnect()
            connect()
            assertConnected(server, bytes = null)

            // Stop, then close: what the stop unbound is not unbound again.
            tapDisconnect()
            shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true)
            closeScreen()
            shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(false)
        }
    }

    @Test
    fun aHelperFromNewInstanceEndsWithTheScreenThatDestroysIt() {
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED)
        // As on a device: an unbind tells the app's connection nothing.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        open("OboMax")
        val helpers = listOf<(BaseActivity) -> RadVpn>(
            { OpenVpnHelper.newInstance(it, main) }, { IKEv2Helper.newInstance(it, main) }, { V2RayHelper.newInstance(it, main) })
        for (newInstance in helpers) {
            val old = newInstance(screen.get()).also { main.radVpn = it }
            // The screen closes, destroying its helper; the next screen's call builds one for itself.
            start()
            newInstance(screen.get()).also { assertNotSame(old, it) }.destroy()
        }
    }

    @Test
    fun v2rayReadsTheServersLinkConnectsAndDisconnects() {
        // The engine keeps the last server it read for the whole run.
        AngConfigManager.parseBatchConfig(null, "", false, "")
        val server = openWith("OboMax")
        tapConnect()

        val service = Robolectric.buildService(V2RayVpnService::class.java, started(V2RayVpnService::class.java))
            .create().startCommand(0, 1).get()
        assertConnected(server)

        tapDisconnect()
        waitFor("the service stopped") { shadowOf(service).isStoppedBySelf }

        // The next connect listens with one receiver, the first having ended with the disconnect.
        tapConnect()
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("com.v2ray.ang.action.activity") })
    }

    @Test
    fun aV2rayHelperThatNeverListenedLetsItsScreenClose() {
        openWith("OboMax")
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN"))
        tapConnect()
        // Consent refused: the helper was built but registered no receiver.
        closeScreen()
    }

    @Test
    fun smartConnectPicksAProtocolAndOneOfItsServers() {
        open("Smart")
        waitFor("the servers") { servers.getServers().isNotEmpty() }
        // Whichever helper is built, the host binds no engine and consent stays ungiven: the pick is looked at.
        listOf(OpenVpnService::class.java, VpnStateService::class.java)
            .forEach { shadowOf(app).declareComponentUnbindable(ComponentName(app, it)) }
        tapConnect()

        val protocol = SettingsPrefHelper(app).protocol
        assertTrue(protocol, protocol in listOf("OpenVpn", "Cisco", "IKev2", "OboMax"))
        val picked = servers.getSelectedServer()
        assertEquals(protocol, picked.serverType)
        assertEquals(picked.name, text(views.lnrSmartContainer.tvServer))
    }

    @Test
    fun smartConnectWithNoServerOfTheProtocolConnectsNothing() {
        // The screen's refresh fails, so nothing is stored; the backend then serves a config without Cisco servers.
        stopBackend()
        open("Cisco")
        waitFor("the failed refresh") { ShadowToast.getTextOfLatestToast() == "Error" }
        serveConfig { it.replace(Regex("\"Cisco\": \\[[^\\]]*],"), "") }
        // As on a phone, an error nothing handles ends the app.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> throw e }
        try {
            tapConnect()
            waitFor("the servers") { servers.getServers().size == 6 }
            idle()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertNull(servers.getSelectedServer())
        assertEquals(string(R.string.start), text(views.connectViewContainer.tvConnectLabel))
    }

    @Test
    fun connectWaitsForTheNetworkAndForVpnConsent() {
        openWith("Cisco")
        engine(OpenVpnService::class.java)
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.SETUP_VPN"))
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val online = manager.getNetworkCapabilities(manager.activeNetwork)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tapConnect()
        assertNull(shadowOf(screen.get()).nextStartedActivityForResult)

        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, online)
        tapConnect()
        assertEquals(MainFragment.PERMISSION_VPN_CODE, shadowOf(screen.get()).nextStartedActivityForResult.requestCode)

        assertTrue(shadowOf(app).allStartedServices.none { it.hasExtra(RadNotificationHelper.NOTIFICATION_NAME_KEY) })
        assertEquals(string(R.string.start), text(views.connectViewContainer.tvConnectLabel))
    }
}
