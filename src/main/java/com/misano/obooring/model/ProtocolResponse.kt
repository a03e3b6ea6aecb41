package com.misano.obooring.model

import com.google.gson.annotations.SerializedName
import com.misano.obooring.helper.commons.getProtocolIcon
import com.misano.obooring.view.protocol.ProtocolModel

/**
 * One entry of the protocols list; a missing name reads as empty.
 */
class ProtocolResponse {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("logo")
    val logo: String? = null

    fun convertToModel(): ProtocolModel = ProtocolModel(name.orEmpty(), getProtocolIcon(name.orEmpty()), logo)
}
