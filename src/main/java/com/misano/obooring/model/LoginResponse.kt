/*
 * Wraps a login reply whose "result" array holds users. Only the first entry is used, and reading
 * user throws if that array is absent or empty.
 */
package com.misano.obooring.model

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("result")
    private val users: ArrayList<UserModel>? = null

    val user: UserModel
        get() = users!![0]

    fun setUsernameAndPassword(user: String, pass: String) {
        val model = this.user
        model.username = user
        model.password = pass
        users!!.set(0, model)
    }

    fun needToLogin(): Boolean {
        return false
    }
}
