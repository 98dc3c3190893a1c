/*
 * Checks that ApiManagerImpl sends each call to whatever urlUtils.apiUrl holds when getInstance
 * runs. Each call must carry the user agent, the language, the device user id and the package-name
 * headers. Two MockWebServer instances show that a URL change reaches the next call of the same
 * manager.
 */
package com.braririo.app.data.api

import com.braririo.app.BuildConfig
import com.braririo.app.commons.urlUtils
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET
import java.util.Locale

class ApiManagerImplTest {

    interface Api {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    private val first = MockWebServer()
    private val second = MockWebServer()
    private val defaultLocale = Locale.getDefault()
    /**
     * urlUtils is a shared top-level object, so its URL is saved here and restored in tearDown.
     */
    private val defaultApiUrl = urlUtils.apiUrl

    @After
    fun tearDown() {
        first.shutdown()
        second.shutdown()
        Locale.setDefault(defaultLocale)
        urlUtils.apiUrl = defaultApiUrl
    }

    @Test
    fun callsReachTheCurrentApiUrlWithTheAppsHeaders() {
        // Set before the call, so the Accept-Language header reads "fr" from the FRANCE locale.
        Locale.setDefault(Locale.FRANCE)
        val manager = ApiManagerImpl("device-42", "com.braririo.marrakech")
        first.enqueue(MockResponse())
        second.enqueue(MockResponse())

        urlUtils.apiUrl = first.url("/").toString()
        manager.getInstance<Api>().ping().execute()
        val request = first.takeRequest()
        assertEquals("/ping", request.path)
        assertEquals(BuildConfig.USER_AGENT, request.getHeader("User-Agent"))
        assertEquals("fr", request.getHeader("Accept-Language"))
        assertEquals("device-42", request.getHeader("Device-User-Id"))
        assertEquals("com.braririo.marrakech", request.getHeader("App-Package-Name"))

        // Same manager with a new URL: the second call must reach second, and first keeps a
        // request count of 1.
        urlUtils.apiUrl = second.url("/").toString()
        manager.getInstance<Api>().ping().execute()
        assertEquals("/ping", second.takeRequest().path)
        assertEquals(1, first.requestCount)
    }
}
