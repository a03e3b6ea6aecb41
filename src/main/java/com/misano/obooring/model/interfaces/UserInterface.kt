/*
 * Contract for account state: expiry and first-login text, the username, and status flags.
 */
package com.misano.obooring.model.interfaces

interface UserInterface {
    val expireDay: String
    val firstLoginDate: String
    val expireDate: String
    val usernameString: String
    val isOk: Boolean
    val isExpired: Boolean
}
