/*
 * Holds either a VpnProfile or a ServerModel. The getters read only the server, so a profile-only
 * model gives "ERROR" and the text "null".
 */
package com.misano.obooring.vpn

import com.misano.obooring.view.server.ServerModel
import de.blinkt.openvpn.VpnProfile

class RadVpnModel(val profile: VpnProfile?, val server: ServerModel?) {

    constructor(server: ServerModel) : this(null, server)

    constructor(profile: VpnProfile) : this(profile, null)

    val address: String get() = server?.address ?: "ERROR"

    val addressName: String get() = server?.name.toString()

    val path: String? get() = server?.vpnFilePath

}
