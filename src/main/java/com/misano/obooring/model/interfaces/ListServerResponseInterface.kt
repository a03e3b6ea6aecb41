/*
 * Contract for a response that exposes its servers as a mutable ArrayList.
 */
package com.misano.obooring.model.interfaces

import com.misano.obooring.view.server.ServerModel

interface ListServerResponseInterface {
    val servers: ArrayList<ServerModel>
}
