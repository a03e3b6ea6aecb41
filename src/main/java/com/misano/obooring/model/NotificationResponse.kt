/*
 * Reads a reply with its notifications under key "0". Status is parsed as any JSON value, so isOk
 * is true only for a literal boolean true.
 */
package com.misano.obooring.model

import com.google.gson.annotations.SerializedName
import com.misano.obooring.view.notification.NotificationModel

class NotificationResponse {
    @SerializedName("0")
    private val notifs: List<NotificationModel>? = null

    @SerializedName("status")
    private val status: Any? = null

    val notifications: List<NotificationModel>
        get() = notifs!!

    fun isOk(): Boolean {
        return status is Boolean && status
    }

}
