/*
 * Gives typed access to string settings kept in the private "config" SharedPreferences file. Each
 * property reads or writes its own key on every access and caches nothing, so a value written
 * through one instance is seen by any other instance on the same file. Reads fall back to a
 * default when the key is absent: an empty string for most keys, and a fixed link for the Telegram
 * and login keys.
 */
package com.misano.obooring.helper

import android.content.Context
import android.content.SharedPreferences

class ConfigPrefHelper(context: Context) {

    /**
     * Every property goes through this one handle. apply() updates the in-memory copy at once and
     * writes to disk in the background, so a read right after a set already sees the new value.
     */
    private var shp: SharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)

    /**
     * Setting null removes the key, because SharedPreferences treats a null string that way. The
     * next read then returns the default "", so in practice the getter does not return null.
     */
    var forgetPassword: String?
        set(value) = shp.edit().putString("forgetPassword", value).apply()
        get() = shp.getString("forgetPassword", "")!!

    var testAccount: String?
        set(value) = shp.edit().putString("testAccount", value).apply()
        get() = shp.getString("testAccount", "")!!

    var contactUsURL: String?
        set(value) = shp.edit().putString("contactUsURL", value).apply()
        get() = shp.getString("contactUsURL", "")!!

    var rechargeUrl: String?
        set(value) = shp.edit().putString("rechargeUrl", value).apply()
        get() = shp.getString("rechargeUrl", "")!!

    var telegramChannel: String?
        set(value) = shp.edit().putString("telegramChannel", value).apply()
        get() = shp.getString("telegramChannel", "https://telegram.me/examplechannel")!!

    var telegram: String?
        set(value) = shp.edit().putString("telegram", value).apply()
        get() = shp.getString("telegram", "https://telegram.me/examplechannel")!!

    /**
     * Unlike its neighbours this property is declared non-null and cannot be set to null. It falls
     * back to a fixed login endpoint when nothing has been stored.
     */
    var loginUrl: String
        set(value) = shp.edit().putString("loginUrl", value).apply()
        get() = shp.getString("loginUrl", "http://panel.example/IBSng/admin/api/login.php")!!

    var homePage: String?
        set(value) = shp.edit().putString("homePage", value).apply()
        get() = shp.getString("homePage", "")!!

    var appUrl: String?
        set(value) = shp.edit().putString("appUrl", value).apply()
        get() = shp.getString("appUrl", "")!!

    var updateLink: String?
        set(value) = shp.edit().putString("updateLink", value).apply()
        get() = shp.getString("updateLink", "")!!

    var shareText: String?
        set(value) = shp.edit().putString("shareText", value).apply()
        get() = shp.getString("shareText", "")!!

}
