/*
 * Implements the CityTexts lookups with fixed answers for each language code, lowercasing the
 * input first so FR and fr pick the same branch. Any code outside the four constants, including an
 * empty string, falls to the else branch.
 */
package com.braririo.app.commons.string_utils

class CityTextsImpl : CityTexts {

    override fun getCityName(language: String): String {
        return when (language.lowercase()) {
            LANGUAGE_FR -> "marrakech"
            LANGUAGE_ES -> "marrakech"
            LANGUAGE_IT -> "marrakech"
            LANGUAGE_PT -> "marrakech"
            else -> "marrakech"
        }
    }

    /**
     * For example, ES lowercases to es and returns the activities link on the es guide domain,
     * while fr_FR matches no constant and returns the else link.
     */
    override fun getUrlActivities(language : String): String {
        return when (language.lowercase()) {
            LANGUAGE_FR -> "https://www.city-guide-fr.example/activites/marrakech"
            LANGUAGE_ES -> "https://www.city-guide-es.example/actividades/marrakech"
            LANGUAGE_IT -> "https://www.city-guide-it.example/attivita/marrakech"
            LANGUAGE_PT -> "https://www.city-guide-pt.example/atividades/marrakech"
            else -> "https://www.city-guide-en.example/activities/marrakech"
        }
    }

    override fun getUrlCity(language : String): String {
        return when (language.lowercase()) {
            LANGUAGE_FR -> "https://www.city-guide-fr.example"
            LANGUAGE_ES -> "https://www.city-guide-es.example"
            LANGUAGE_IT -> "https://www.city-guide-it.example"
            LANGUAGE_PT -> "https://www.city-guide-pt.example"
            else -> "https://www.city-guide-en.example"
        }
    }

    private companion object {
        /**
         * These are compared against the lowercased input, so they must stay lowercase for any
         * branch to match.
         */
        private const val LANGUAGE_FR = "fr"
        private const val LANGUAGE_ES = "es"
        private const val LANGUAGE_IT = "it"
        private const val LANGUAGE_PT = "pt"
    }
}
