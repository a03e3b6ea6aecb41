/*
 * Stores a user account both as a Gson-parsed login result and as a Room row in the "users" table
 * keyed by username. The UserInterface getters turn the server's string flags into booleans and
 * choose which date and count to show.
 */
package com.misano.obooring.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.misano.obooring.model.interfaces.UserInterface
import java.util.Locale

@Entity(tableName = "users")
class UserModel : UserInterface {
    @PrimaryKey var username: String = ""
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
     * The check ignores case, so "FoundOK" and "foundok" both count as a successful lookup, while
     * any other msg, including the default empty string, gives false.
     */
    override val isOk: Boolean get() {
        return msg.lowercase(Locale.getDefault()) == "foundok"
    }

    /**
     * Expiry arrives as text, and only "true" in any letter case counts, so a missing value reads
     * as not expired.
     */
    override val isExpired: Boolean get() {
        return expired.lowercase(Locale.getDefault()) == "true"
    }

    override val usernameString: String get() {
        return username
    }

    override val expireDay: String get() {
        return days
    }

    /**
     * Returns the Jalali date; this getter does not use expDateMilady.
     */
    override val expireDate: String get() {
        return expDateJalali
    }

    override val firstLoginDate: String get() {
        return firstLogin
    }

}
