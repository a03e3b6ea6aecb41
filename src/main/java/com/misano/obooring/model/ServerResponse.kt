/*
 * Has the same shape as the notification reply but lists servers: getServers throws when key "0"
 * is absent, and isOk needs status to be boolean true.
 */
package com.misano.obooring.model

import com.google.gson.annotations.SerializedName
import com.misano.obooring.view.server.ServerModel

class ServerResponse {
    @SerializedName("0")
    private val servers: List<ServerModel>? = null

    @SerializedName("status")
    private val status: Any? = null

    fun getServers(): List<ServerModel> {
        return servers!!
    }

    fun isOk(): Boolean {
        return status is Boolean && status
    }

}
