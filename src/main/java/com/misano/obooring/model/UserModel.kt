package com.misano.obooring.model

import com.google.gson.annotations.SerializedName
import com.misano.obooring.model.interfaces.UserInterface
import java.util.Locale

/**
 * username and password are matched by field name if present. LoginResponse overwrites them after
 * parsing.
 */
class UserModel : UserInterface {
    var username: String = ""
    var password: String = ""

    @SerializedName("msg")
    var msg: String = ""

    @SerializedName("multi_login")
    var multiLogin: String = ""


    @SerializedName("first_login")
    var firstLogin: String = ""

    @SerializedName("Days")
    var days: String = ""

    @SerializedName("Hours")
    var hours: String = ""

    @SerializedName("Minutes")
    var minutes: String = ""

    @SerializedName("Seconds")
    var seconds: String = ""

    @SerializedName("nearest_exp_date_milady")
    var expDateMilady: String = ""

    @SerializedName("nearest_exp_date_jalali")
    var expDateJalali: String = ""

    @SerializedName("rel_exp_date")
    var relExpDate: String = ""

    @SerializedName("expired")
    var expired: String = ""

    @SerializedName("online_status")
    var online_status: Int? = null

    @SerializedName("firstuse")
    var firstuse: String = ""


    /**
     * A found account is signalled by msg equal to "foundok", ignoring case.
     */
    override fun isOk(): Boolean {
        return msg.lowercase(Locale.getDefault()) == "foundok"
    }

    /**
     * expired arrives as a string, and only "true", in any case, means expired.
     */
    override fun isExpired(): Boolean {
        return expired.lowercase(Locale.getDefault()) == "true"
    }

    override fun getUsernameString(): String {
        return username
    }

    /**
     * Returns the remaining days as the raw server string, not a number.
     */
    override fun getExpireDay(): String {
        return days
    }

    /**
     * Returns the Jalali date; expDateMilady is not used here.
     */
    override fun getExpireDate(): String {
        return expDateJalali
    }

    override fun getFirstLoginDate(): String {
        return firstLogin
    }

}
