/*
 * Maps a lowercase protocol name to a new helper. Both "obomax" and "v2ray" build a V2RayHelper
 * directly instead of using newInstance. Matching is exact, so "OpenVpn" in mixed case throws.
 */
package com.misano.obooring.vpn

import android.content.Context
import java.util.Locale

class VpnFactory(val context: Context) {
    fun get(protocol: String, listener: RadVpnListener): RadVpn = when (protocol) {
        "OpenVpn".toLowerCase(Locale.getDefault()) -> OpenVpnHelper(context, listener)
        "Cisco".toLowerCase(Locale.getDefault()) -> CiscoHelper(context, listener)
        "IKev2".toLowerCase(Locale.getDefault()) -> IKEv2Helper(context, listener)
        "OboMax".toLowerCase(Locale.getDefault()) -> V2RayHelper(context, listener)
        "v2ray".toLowerCase(Locale.getDefault()) -> V2RayHelper(context, listener)
        else -> throw IllegalArgumentException("must be one of OpenVpn, Cisco, IKev2, OboMax")
    }
}
