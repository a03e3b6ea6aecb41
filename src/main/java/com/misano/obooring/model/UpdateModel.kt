/*
 * Parses an update reply whose first entry under key "0" supplies the version, code and download
 * link. Every accessor goes through getUpdate, so an absent or empty list reads as a blank Update.
 */
package com.misano.obooring.model

import com.google.gson.annotations.SerializedName

class UpdateModel {
    @SerializedName("status")
    private val status: Any? = null


    @SerializedName("0")
    private var update: List<Update>? = null


    /**
     * Falls back to a new Update with id 0 and null fields, so version and link then read as the
     * text "null".
     */
    fun getUpdate(): Update {
        return if (update.isNullOrEmpty()) {
            Update()
        } else update!![0]
    }

    val version: String
        get() = java.lang.String.valueOf(getUpdate().version)
    val versionCode: Int
        get() = getUpdate().id
    val link: String
        get() = java.lang.String.valueOf(getUpdate().link_download_app)

    /**
     * getUpdate returns the stored entry itself, so clearing its link here also clears this
     * model's link, and the new model shares that same Update.
     */
    fun getTestModel(): UpdateModel{
        val u = getUpdate()
        val m = UpdateModel()
        u.link_download_app = ""
        m.update = listOf(u)
        return m
    }

    /**
     * Only an exact "us" or "fa" selects a text; any other code, including "en", yields an empty
     * string.
     */
    fun getChanges(lang: String): String {
        return when (lang) {
            "us" -> {
                java.lang.String.valueOf(getUpdate().changes_en)
            }
            "fa" -> {
                java.lang.String.valueOf(getUpdate().changes_pr)
            }
            else -> {
                ""
            }
        }
    }

    val isOk: Boolean
        get() = status is Boolean && status

    class Update {
        @SerializedName("id")
        val id = 0

        @SerializedName("version")
        val version: String? = null

        @SerializedName("changes_en")
        val changes_en: String? = null

        @SerializedName("changes_pr")
        val changes_pr: String? = null

        @SerializedName("link_download_app")
        var link_download_app: String? = null
    }


}
