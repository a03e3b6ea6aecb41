/*
 * Holds per-user session state in the private "pref" SharedPreferences file: credentials,
 * connection state, connection start time, last traffic counters, and whether the app is running.
 * Each property reads or writes its key directly on every access.
 */
package com.misano.obooring.helper

import android.content.Context
import android.content.SharedPreferences

class PrefHelper(context: Context) {

    private var shp: SharedPreferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE)


    var username: String
        set(value) = shp.edit().putString("username", value).apply()
        get() = shp.getString("username", "")!!

    var password: String
        set(value) = shp.edit().putString("password", value).apply()
        get() = shp.getString("password", "")!!

    /**
     * When the key has never been written, the stored state reads as "disconnect".
     */
    var connectionState: String
        set(value) = shp.edit().putString("connectionState", value).apply()
        get() = shp.getString("connectionState", "disconnect")!!

    /**
     * A value of 0 means no start time has been recorded.
     */
    var startTime: Long
        set(value) = shp.edit().putLong("startTime", value).apply()
        get() = shp.getLong("startTime", 0)

    /**
     * Traffic is kept as preformatted text with its unit, such as "0 kb", not as a number, so
     * callers display it rather than compute with it.
     */
    var lastReceiveByte: String
        set(value) = shp.edit().putString("lastReceiveByte", value).apply()
        get() = shp.getString("lastReceiveByte", "0 kb")!!

    var lastSendByte: String
        set(value) = shp.edit().putString("lastSendByte", value).apply()
        get() = shp.getString("lastSendByte", "0 kb")!!

    /**
     * The default is true when never set. TaskService sets it to true when it starts and to false
     * when it is destroyed.
     */
    var isAppOn: Boolean
        set(value) = shp.edit().putBoolean("isAppOn", value).apply()
        get() = shp.getBoolean("isAppOn", true)



}
