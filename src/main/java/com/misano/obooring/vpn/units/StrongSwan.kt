package com.misano.obooring.vpn.units

import android.content.Context
import android.os.Bundle

object StrongSwan {
    /**
     * The IKEv2 profile as the strongSwan service reads it: gateway, username, password and name.
     */
    fun createProfile(context: Context, username: String, password: String, address: String, name: String): Bundle {
        val profile = Bundle()
        profile.putString("gateway", address)
        profile.putString("username", username)
        profile.putString("password", password)
        profile.putString("name", name)
        return profile
    }
}
