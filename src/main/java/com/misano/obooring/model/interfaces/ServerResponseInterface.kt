/*
 * Contract for a response that builds a ServerModel for a given type string.
 */
package com.misano.obooring.model.interfaces

import com.misano.obooring.view.server.ServerModel

interface ServerResponseInterface {
    fun getServerModel(type: String): ServerModel
}
