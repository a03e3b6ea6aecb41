/*
 * Contract for update info: a force flag, version code and name, the changes, and a link.
 */
package com.misano.obooring.model.interfaces

interface UpdateInterface {
    val isForceUpdate: Boolean

    val versionCode: Int

    val version: String

    val changes: String

    val link: String
}
