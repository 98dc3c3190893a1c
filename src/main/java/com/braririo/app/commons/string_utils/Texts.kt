/*
 * Groups fixed search terms, city names and guide links as compile-time constants. The nested
 * interfaces serve only as namespaces, reached as Texts.ES.GUIDE_URL and the like. Because const
 * values are inlined into callers, changing one requires the callers to be recompiled.
 */
package com.braririo.app.commons.string_utils

interface Texts {
    /**
     * Holds the same values as defaultCityNameSearch and defaultCountryNameSearch in CityTexts,
     * but separately, so editing one set leaves the other unchanged.
     */
    interface Default {
        companion object {
            const val CITY_NAME_SEARCH = "marrakech"
            const val COUNTRY_NAME_SEARCH = "marruecos"
        }
    }

    /**
     * Unlike the links from getUrlActivities in CityTextsImpl, these ACTIVITIES_URL values stop
     * before the city segment.
     */
    interface EN {
        companion object {
            const val CITY_NAME = "marrakech"
            const val GUIDE_URL = "https://www.city-guide-en.example"
            const val ACTIVITIES_URL = "https://www.city-guide-en.example/activities"
        }
    }

    interface ES {
        companion object {
            const val CITY_NAME = "marrakech"
            const val GUIDE_URL = "https://www.city-guide-es.example"
            const val ACTIVITIES_URL = "https://www.city-guide-es.example/actividades"
        }
    }

    interface FR {
        companion object {
            const val CITY_NAME = "marrakech"
            const val GUIDE_URL = "https://www.city-guide-fr.example"
            const val ACTIVITIES_URL = "https://www.city-guide-fr.example/activites"
        }
    }

    interface IT {
        companion object {
            const val CITY_NAME = "marrakech"
            const val GUIDE_URL = "https://www.city-guide-it.example"
            const val ACTIVITIES_URL = "https://www.city-guide-it.example/attivita"
        }
    }

    interface PT {
        companion object {
            const val CITY_NAME = "marrakech"
            const val GUIDE_URL = "https://www.city-guide-pt.example"
            const val ACTIVITIES_URL = "https://www.city-guide-pt.example/atividades"
        }
    }
}
