package com.braririo.app.commons

import java.util.Locale

class LanguageUtils {
    /**
     * The device's current language, e.g. "es", read again on every access.
     */
    val currentLanguage: String
        get() = Locale.getDefault().language
}

val languageUtils = LanguageUtils()
