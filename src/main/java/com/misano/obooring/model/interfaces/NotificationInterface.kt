/*
 * Contract for a notification whose message and title are chosen by language.
 */
package com.misano.obooring.model.interfaces

interface NotificationInterface {
    val isPopup: Boolean

    fun getMsg(language: String): String

    fun getTitle(language: String): String
}
