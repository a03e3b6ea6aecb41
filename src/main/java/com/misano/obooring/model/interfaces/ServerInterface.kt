package com.misano.obooring.model.interfaces

import androidx.annotation.DrawableRes

interface ServerInterface {

    var isSelected: Boolean
    var address: String
    var country: String
    var countryFa: String

    var serverConfig: String
    var vpnFilePath: String

    fun getOpenVpnUrl(): String

    val persianName: String
    @DrawableRes
    fun getCountryIcon(): Int

    val isAvailable: Boolean

    fun getPingAddress(): String

    /**
     * isOpenVpn, isCisco and isIkev2 are separate flags; nothing here forces exactly one to be
     * true.
     */
    val isOpenVpn: Boolean

    val isCisco: Boolean

    val isIkev2: Boolean

    fun getName(): String
    fun getServerAddress(): String
    fun getServerType(): String
}
