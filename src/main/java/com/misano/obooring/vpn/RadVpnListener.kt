/*
 * Callbacks through which a VPN helper reports readiness, connection state, traffic byte strings,
 * errors and a prepared OpenVPN file.
 */
package com.misano.obooring.vpn

import java.io.File

interface RadVpnListener {

    fun onVpnReady(vpn: RadVpnModel)

    fun onVpnDisconnected()

    fun onVpnConnected()

    fun onVpnError(msg: String)

    fun onVpnConnecting()

    fun onVpnConnectedBytes(byteIn: String, byteOut: String)

    fun onOpenVpnPrepared(file: File)

}
