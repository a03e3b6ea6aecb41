/*
 * Holds the app's remote configuration as parsed by Gson: a General block of settings and links,
 * four server lists and an optional admin message. Its interfaces give it three roles. It supplies
 * update data read from General. It builds a flat server list by tagging each entry with its
 * protocol, so ConfigServer.getServerModel knows which field is the address. It also supplies a
 * two-language popup notice. saveConfigToPref copies the General links into ConfigPrefHelper.
 */
package com.misano.obooring.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.misano.helpers.commons.ExtensionsUtils
import com.misano.obooring.helper.ConfigPrefHelper
import com.misano.obooring.model.interfaces.ListServerResponseInterface
import com.misano.obooring.model.interfaces.NotificationInterface
import com.misano.obooring.model.interfaces.ServerResponseInterface
import com.misano.obooring.model.interfaces.UpdateInterface
import com.misano.obooring.view.server.ServerModel

class ConfigResponse : UpdateInterface, ListServerResponseInterface,
    NotificationInterface {
    @SerializedName("General")
    val general: ConfigGeneral? = null

    @SerializedName("V2Ray")
    val v2Ray: List<ConfigServer>? = null

    @SerializedName("OpenVPN")
    val openVpn: List<ConfigServer>? = null

    @SerializedName("Cisco")
    val cisco: List<ConfigServer>? = null

    @SerializedName("Ikev")
    val ikev: List<ConfigServer>? = null

    @SerializedName("AdminMessage")
    val adminMessage: NotificationModel? = null


    /**
     * Kotlin's toString on a null receiver gives the text "null", so this getter and the other
     * general?.x.toString() getters return "null" instead of failing when General or the field is
     * absent.
     */
    override val version: String get() {
        return general?.version.toString()
    }

    /**
     * Unlike version, this needs General to be present; when it is missing the !! throws a
     * NullPointerException, while a missing Version key leaves the default 0.
     */
    override val versionCode: Int get() {
        return general!!.version
    }

    /**
     * String.valueOf also turns a null link into "null".
     */
    override val link: String get() {
        return java.lang.String.valueOf(general?.updateLink)
    }

    /**
     * Throws when General is absent, like versionCode; a missing ForceUpdate key reads as false.
     */
    override val isForceUpdate: Boolean get() {
        return general!!.forceUpdate
    }

    /**
     * Builds a new list on every access, in the order OpenVPN, Cisco, Ikev, V2Ray, and skips
     * absent lists. Each tag passed here must match a branch in ConfigServer.getServerModel, or
     * the address becomes "Address Error". For example, one OpenVPN entry and two V2Ray entries
     * give three models, and the two V2Ray ones are tagged "OboMax".
     */
    override val servers: ArrayList<ServerModel> get() {
        val list = ArrayList<ServerModel>()
        if (openVpn != null) {
            for (ob in openVpn) {
                list.add(ob.getServerModel("OpenVpn"))
            }
        }
        if (cisco != null) {
            for (ob in cisco) {
                list.add(ob.getServerModel("Cisco"))
            }
        }
        if (ikev != null) {
            for (ob in ikev) {
                list.add(ob.getServerModel("IKev2"))
            }
        }
        if (v2Ray != null) {
            for (ob in v2Ray) {
                list.add(ob.getServerModel("OboMax"))
            }
        }
        return list
    }

    val shareText: String get() {
        return general?.shareText.toString()
    }

    val rechargeUrl: String get() {
        return general?.rechargeUrl.toString()
    }

    val homeUrl: String get() {
        return general?.homePage.toString()
    }

    val supportUrl: String get() {
        return general?.contactUsURL.toString()
    }

    val testAccount: String get() {
        return general?.testAccount.toString()
    }

    fun getLoginUrl(): String {
        return general?.loginUrl.toString()
    }

    val telegramChannel: String get() {
        return general?.telegramChannel.toString()
    }

    /**
     * Fields missing from the payload are passed on as null rather than skipped. loginUrl is saved
     * only when the config has a non-empty one; otherwise the stored login address stays.
     */
    fun saveConfigToPref(context: Context) {
        val helper = ConfigPrefHelper(context)
        helper.forgetPassword = general?.forgetPassword
        helper.contactUsURL = general?.contactUsURL
        helper.rechargeUrl = general?.rechargeUrl
        helper.telegramChannel = general?.telegramChannel
        helper.telegram = general?.telegram
        helper.homePage = general?.homePage
        helper.appUrl = general?.appUrl
        helper.updateLink = general?.updateLink
        helper.shareText = general?.shareText
        helper.testAccount = general?.testAccount
        val loginUrl = general?.loginUrl
        if (!loginUrl.isNullOrEmpty()) helper.loginUrl = loginUrl
    }

    /**
     * False when the payload has no AdminMessage.
     */
    override val isPopup: Boolean get() {
        return adminMessage?.show_popup ?: false
    }

    /**
     * Uses the Persian text when ExtensionsUtils.isPersian accepts the language, and English
     * otherwise. An absent message or field yields an empty string.
     */
    override fun getMsg(language: String): String {
        val per = ExtensionsUtils.isPersian(language)
        return if (per)
            adminMessage?.per_description.orEmpty()
        else
            adminMessage?.eng_description.orEmpty()
    }

    /**
     * Chooses between per_title and eng_title by the same language test as getMsg, and gives an
     * empty string when the message or the title is missing.
     */
    override fun getTitle(language: String): String {
        val per = ExtensionsUtils.isPersian(language)
        return if (per)
            adminMessage?.per_title.orEmpty()
        else
            adminMessage?.eng_title.orEmpty()
    }

    /**
     * Always empty; this response carries no change notes.
     */
    override val changes: String get() {
        return ""
    }

    /**
     * Every property has an initialiser, so Gson leaves version at 0 and forceUpdate at false when
     * their keys are absent. Key matching is case-sensitive, so the lower-case "telegramChannel"
     * and "loginUrl" keys must appear exactly so in the payload.
     */
    class ConfigGeneral {
        @SerializedName("AppUrl")
        val appUrl: String? = null

        @SerializedName("Version")
        val version = 0

        @SerializedName("GooglePlay")
        val googlePlay: String? = null

        @SerializedName("UpdateLink")
        val updateLink: String? = null

        @SerializedName("HomePage")
        val homePage: String? = null

        @SerializedName("ForceUpdate")
        val forceUpdate = false

        @SerializedName("RechargeUrl")
        val rechargeUrl: String? = null

        @SerializedName("ContactusURL")
        val contactUsURL: String? = null

        @SerializedName("Email")
        val email: String? = null

        @SerializedName("Telegram")
        val telegram: String? = null

        @SerializedName("telegramChannel")
        val telegramChannel: String? = null

        @SerializedName("ForgetPassword")
        val forgetPassword: String? = null

        @SerializedName("ShareText")
        val shareText: String? = null

        @SerializedName("TestAccount")
        val testAccount: String? = null

        @SerializedName("loginUrl")
        val loginUrl: String? = null
    }

    class ConfigServer : ServerResponseInterface {
        @SerializedName("Country")
        val country: String? = null

        @SerializedName("CountryFa")
        val countryFa: String? = null

        @SerializedName("Server")
        val server: String? = null

        @SerializedName("Config")
        val config: String? = null

        @SerializedName("Profile")
        val profile: String? = null
        /**
         * Picks the address by tag: "OboMax" uses config, "Cisco" and "IKev2" use server, and
         * "OpenVpn" uses profile, with !! throwing if that field is null. The name prefers
         * countryFa and falls back to country when countryFa is null or empty. If both are null,
         * the name and the country both become the text "null". For example, countryFa "" with
         * country "Germany" gives the name "Germany".
         */
        override fun getServerModel(type: String): ServerModel {
            val address: String = when (type) {
                "OboMax" -> config!!
                "Cisco", "IKev2" -> server!!
                "OpenVpn" -> profile!!
                else -> "Address Error"
            }
            var name = java.lang.String.valueOf(countryFa)
            if (countryFa.isNullOrEmpty()) {
                name = java.lang.String.valueOf(country)
            }
            return ServerModel(address, type, country.toString(), name)
        }
    }

    /**
     * Admin notice in two languages: show_popup drives isPopup, and the per_ and eng_ fields feed
     * getMsg and getTitle.
     */
    class NotificationModel
    constructor(
        @SerializedName("id") val id: Int,
        @SerializedName("eng_title") val eng_title: String? = null,
        @SerializedName("per_title") val per_title: String? = null,
        @SerializedName("eng_description") val eng_description: String? = null,
        @SerializedName("per_description") val per_description: String? = null,
        @SerializedName("show_popup") val show_popup: Boolean = false
    )
}
