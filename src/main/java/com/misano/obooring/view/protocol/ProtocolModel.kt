/*
 * Describes one protocol row: a name plus either a drawable or a logo URL.
 */
package com.misano.obooring.view.protocol

class ProtocolModel (
    val name:String = "",
    val img:Int? = null,
    val logo: String? = "",
)
