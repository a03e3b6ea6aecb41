/*
 * Connects to a VPN server through the OpenConnect service and passes its state changes and
 * traffic counters to a RadVpnListener. prepare only checks the address and reports ready or
 * error. connect creates a profile for the server address and starts OpenVpnService with that
 * profile's UUID. The connector built at construction receives onUpdate callbacks from the
 * service, where lastStatus and the last formatted byte strings filter out repeats so the listener
 * and the notification hear only changes.
 */
package com.misano.obooring.vpn

import android.content.Context
import android.content.Intent
import android.os.Build

import app.openconnect.VpnProfile
import app.openconnect.core.OpenVpnService
import app.openconnect.core.ProfileManager
import app.openconnect.core.VPNConnector

import com.misano.helpers.commons.humanReadableByteCountSI
import com.misano.helpers.commons.isAbove

import de.blinkt.openvpn.RadNotificationHelper
import de.blinkt.openvpn.core.ConnectionStatus

import timber.log.Timber

class CiscoHelper(context: Context, val listener: RadVpnListener): RadVpn(context) {

    private val name: String = "cisco"
    /**
     * Created once during construction and shared by onUpdate, disconnect and destroy; disconnect
     * also unbinds it.
     */
    private var connector: VPNConnector = getCiscoConnector()
    /**
     * Starts at 6, the disconnected state, so a first update that reports 6 fires no
     * onVpnDisconnected, while a first update of 4 or 5 fires its callback.
     */
    var lastStatus = 6
    /**
     * Formatted strings are compared rather than raw counts, so a few more bytes that leave the
     * readable text unchanged produce no callback.
     */
    var lastReceiveData = ""
    var lastSendData = ""

    override fun prepare(vpn: RadVpnModel) {
        // Only the literal address "ERROR" is reported as an error; any other value goes straight
        // to onVpnReady.
        if (vpn.address == "ERROR") listener.onVpnError("$name : ADDRESS IS NOT DEFINED")
        else listener.onVpnReady(vpn)
    }

    override fun ready(vpn: RadVpnModel) {}

    override fun connect(vpn: RadVpnModel) {
        // When check() fails the method only logs and returns, so the listener gets no callback.
        if (!check()) {
            Timber.e("Can Not Connect")
            return
        }
        val pendingName = "CISCO - "+vpn.addressName
        val profile: VpnProfile = ProfileManager.create(vpn.server?.address)
        val intent = Intent(context, OpenVpnService::class.java)
            // The profile reaches the service only as its UUID string under this extra key, next
            // to the notification title.
            intent.putExtra("app.openconnect.UUID", profile.uuid.toString())
            intent.putExtra(RadNotificationHelper.NOTIFICATION_NAME_KEY, pendingName)
            // From Android O a service started from the background must be started with
            // startForegroundService.
            if (isAbove(Build.VERSION_CODES.O)) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
    }

    override fun disconnect() {
        // The VPN is stopped through the connector's service before the connector stops and
        // unbinds.
        connector.service.stopVPN()
        connector.stop()
        connector.unbind()
    }

    override fun destroy() {
        // Only stops the connector; the VPN keeps running and the binding stays.
        connector.stop()
    }

    private fun getCiscoConnector() = object : VPNConnector(context, true) {
        override fun onCiscoServiceConnected(service: OpenVpnService) {}
        override fun onUpdate(service: OpenVpnService) {
            service.apply {
                // Callbacks and notifications fire only on a state transition, not on every
                // update.
                if (lastStatus != connectionState) {
                    Timber.e("$name status change to : $connectionState , $connectionStateName ")
                    // OpenConnect states: 4 connecting, 5 connected, 6 disconnected
                    when (connectionState) {
                        4 -> {
                            listener.onVpnConnecting()
                            service.showNotification("connecting", null, ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED)
                        }
                        5 -> {
                            listener.onVpnConnected()
                            service.showNotification("connected", null, ConnectionStatus.LEVEL_CONNECTED)
                        }
                        // Unlike states 4 and 5, the disconnected state shows no notification.
                        6 -> listener.onVpnDisconnected()
                    }
                }

                lastStatus = connectionState
                // Traffic is reported only while connected, including on the same update that
                // announced the connection.
                if (connectionState == 5) {
                    val receive = stats.rxBytes.humanReadableByteCountSI()
                    val send = stats.txBytes.humanReadableByteCountSI()

                    if (receive != lastReceiveData || send != lastSendData) {
                        listener.onVpnConnectedBytes(receive, send)
                        val log = "connected - ↓ $receive - ↑ $send"
                        service.showNotification(log, null, ConnectionStatus.LEVEL_CONNECTED)
                        lastReceiveData = receive
                        lastSendData = send
                        Timber.i("$name byte transfer $log")
                    }
                }
            }
        }
    }

}
