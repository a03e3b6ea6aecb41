/*
 * Parses a settings reply. shareLink is the first entry's app_android, or null when the list under
 * "0" is missing or empty, and isOk needs a boolean true status.
 */
package com.misano.obooring.model

import com.google.gson.annotations.SerializedName

class SettingsModel {
    @SerializedName("0")
    private val data: List<Data>? = null

    @SerializedName("status")
    private val status: Any? = null

    class Data {
        @SerializedName("app_android")
        val app_android: String? = null
    }

    val shareLink: String?
        get() = if (data.isNullOrEmpty()) null else data[0].app_android


    val isOk: Boolean
        get() = status is Boolean && status

}
