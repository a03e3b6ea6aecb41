/*
 * Holds one notification as read from JSON through Gson, with English and Persian versions of its
 * title and description. getTitle and getMsg use the language check to pick one version of each.
 * isPopup exposes the show_popup flag to code that works through NotificationInterface.
 */
package com.misano.obooring.view.notification

import com.google.gson.annotations.SerializedName
import com.misano.helpers.commons.isPersian
import com.misano.obooring.model.interfaces.NotificationInterface

class NotificationModel(
    @SerializedName("id")               val id: Int,
    @SerializedName("eng_title")        val eng_title: String? = null,
    @SerializedName("per_title")        val per_title: String? = null,
    @SerializedName("eng_description")  val eng_description: String? = null,
    @SerializedName("per_description")  val per_description: String? = null,
    @SerializedName("show_popup")       val show_popup: Boolean = false,
    ): NotificationInterface {
    /**
     * The getter reads show_popup on each access, so it always returns the stored flag.
     */
    override val isPopup: Boolean get() {
        return show_popup
    }

    override fun getMsg(language: String): String {
        // A missing description becomes an empty string.
        return (if (language.isPersian()) per_description else eng_description).orEmpty()
    }

    override fun getTitle(language: String): String {
        // A missing title likewise becomes an empty string.
        return (if (language.isPersian()) per_title else eng_title).orEmpty()
    }
}
