/*
 * Language list entry with a display name and the drawable resource id for its icon.
 */
package com.misano.obooring.view.menu

import com.google.gson.annotations.SerializedName

class LanguageModel(@SerializedName("name") val name: String? = null, @SerializedName("img") val img: Int? = null)
