/*
 * Stores user and app settings in the private "settings" SharedPreferences file: language, theme,
 * allowed-apps toggle, protocol and server choice. The tile properties keep their own protocol and
 * server, separate from the main ones, so changing one set does not change the other. Unset keys
 * read as their defaults: "fa", "dark", "Cisco", false or "".
 */
package com.misano.obooring.helper

import android.content.Context
import android.content.SharedPreferences

class SettingsPrefHelper(context: Context) {

    private var shp: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    var language: String
        set(value) = shp.edit().putString("language", value).apply()
        get() = shp.getString("language", "fa")!!

    var theme: String
        set(value) = shp.edit().putString("theme", value).apply()
        get() = shp.getString("theme", "dark")!!

    /**
     * This reads false until explicitly enabled.
     */
    var allowedApps: Boolean
        set(value) = shp.edit().putBoolean("allowedApps", value).apply()
        get() = shp.getBoolean("allowedApps", false)

    var protocol: String
        set(value) = shp.edit().putString("protocol", value).apply()
        get() = shp.getString("protocol", "Cisco")!!

    /**
     * An empty string means no server has been chosen yet.
     */
    var server: String
        set(value) = shp.edit().putString("server", value).apply()
        get() = shp.getString("server", "")!!

    var serverName: String
        set(value) = shp.edit().putString("serverName", value).apply()
        get() = shp.getString("serverName", "")!!

    var tileActive: Boolean
        set(value) = shp.edit().putBoolean("tileActive", value).apply()
        get() = shp.getBoolean("tileActive", false)

    var tileType: String
        set(value) = shp.edit().putString("tileType", value).apply()
        get() = shp.getString("tileType", "")!!

    /**
     * This has the same "Cisco" default as protocol but a separate key, so the two can differ.
     */
    var tileProtocol: String
        set(value) = shp.edit().putString("tileProtocol", value).apply()
        get() = shp.getString("tileProtocol", "Cisco")!!

    var tileServer: String
        set(value) = shp.edit().putString("tileServer", value).apply()
        get() = shp.getString("tileServer", "")!!


}
