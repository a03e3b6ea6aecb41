/*
 * Contract for one server entry, with mutable selection, address, country and config fields, plus
 * read-only name, address, type, icon and protocol flags for OpenVPN, Cisco and IKEv2.
 */
package com.misano.obooring.model.interfaces

import androidx.annotation.DrawableRes

interface ServerInterface {

    var isSelected: Boolean
    var address: String
    var country: String
    var countryFa: String

    var serverConfig: String
    /**
     * Nullable, so callers must handle a server with no file path.
     */
    var vpnFilePath: String?

    val openVpnUrl: String

    val persianName: String
    @get:DrawableRes
    val countryIcon: Int

    fun isAvailable(): Boolean

    val pingAddress: String

    val isOpenVpn: Boolean

    val isCisco: Boolean

    val isIkev2: Boolean

    val name: String
    val serverAddress: String
    val serverType: String
}
