package com.misano.obooring.helper

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

object MyContextWrapper {
    /**
     * A context whose configuration carries the language's locale; "us" stands for English.
     */
    fun wrap(context: Context, language: String): ContextWrapper {
        val locale = Locale(if (language == "us") "en" else language)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return ContextWrapper(context.createConfigurationContext(config))
    }
}
