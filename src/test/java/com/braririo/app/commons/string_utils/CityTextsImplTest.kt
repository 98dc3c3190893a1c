/*
 * Checks that CityTextsImpl's current URLs and city name follow Locale.getDefault at each read, so
 * one instance changes with the locale. German falls back to the English texts, and the default
 * activities URL stays English throughout.
 */
package com.braririo.app.commons.string_utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class CityTextsImplTest {

    private val defaultLocale = Locale.getDefault()

    /**
     * The default locale is JVM-wide, so it is put back after each test.
     */
    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun urlsFollowTheDeviceLanguage() {
        val texts = CityTextsImpl()

        Locale.setDefault(Locale("es", "ES"))
        assertEquals("https://www.city-guide-es.example/actividades/marrakech", texts.currentUrlActivities)
        assertEquals("https://www.city-guide-es.example", texts.currentUrlCity)
        assertEquals(Texts.EN.ACTIVITIES_URL + "/marrakech", texts.defaultUrlActivities)

        Locale.setDefault(Locale.ITALY)
        assertEquals("https://www.city-guide-it.example/attivita/marrakech", texts.currentUrlActivities)
        assertEquals(Texts.IT.GUIDE_URL, texts.currentUrlCity)

        Locale.setDefault(Locale.GERMANY)
        assertEquals(Texts.EN.GUIDE_URL, texts.currentUrlCity)
        assertEquals(Texts.EN.CITY_NAME, texts.currentCityName)
        assertEquals(texts.defaultUrlActivities, texts.currentUrlActivities)
    }
}
