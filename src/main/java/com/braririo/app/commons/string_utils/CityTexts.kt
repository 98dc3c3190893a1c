/*
 * Gives city names and guide links for a language by feeding a language string into three lookups
 * that an implementation supplies. The current values reread languageUtils.currentLanguage on
 * every access, so they follow language changes without caching.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.languageUtils
import com.braririo.app.commons.language_utils.SupportedLanguagesImpl

interface CityTexts {
    val defaultCityNameSearch: String
        get() = "marrakech"

    val defaultCountryNameSearch: String
        get() = "marruecos"

    val currentCityName: String
        get() {
            return getCityName(languageUtils.currentLanguage)
        }

    val defaultUrlActivities: String
        get() {
            // Builds a new SupportedLanguagesImpl on each read only to take its defaultLanguage.
            return getUrlActivities(SupportedLanguagesImpl().defaultLanguage)
        }

    val currentUrlActivities: String
        get() {
            return getUrlActivities(languageUtils.currentLanguage)
        }

    val currentUrlCity: String
        get() {
            return getUrlCity(languageUtils.currentLanguage)
        }

    fun getCityName(language: String): String

    fun getUrlActivities(language : String): String

    fun getUrlCity(language : String): String

}
