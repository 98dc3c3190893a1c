package com.braririo.app.commons.language_utils

class SupportedLanguagesImpl {
    /**
     * The language of CityTextsImpl's fallback branch and of Texts.EN.
     */
    val defaultLanguage: String = "en"
}
