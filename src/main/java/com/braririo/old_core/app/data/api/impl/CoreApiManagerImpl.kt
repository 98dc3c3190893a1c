/*
 * Builds Retrofit API clients on top of one shared OkHttp client. The shared client sets the user
 * agent, the Accept-Language and the package-name headers on each request. getInstance derives a
 * client from it that also adds the device user id, then creates the proxy for the given interface
 * and base URL.
 */
package com.braririo.old_core.app.data.api.impl

import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

open class CoreApiManagerImpl(debug: Boolean, userAgent: String, deviceUserId: String, appPackageName: String) {

    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(CoreAcceptLanguageHeaderInterceptor(debug, userAgent))
        .addInterceptor(headerInterceptor(HEADER_PACKAGE_NAME, appPackageName))
        .build()

    /**
     * @return the Retrofit client of [clazz] for [url], sending [deviceUserId] with each request.
     */
    fun <Q> getInstance(clazz: Class<Q>, url: String, deviceUserId: String): Q {
        // newBuilder keeps the shared client's interceptors and connection pool, so each call adds
        // only its own header.
        val client = httpClient.newBuilder()
            .addInterceptor(headerInterceptor(HEADER_DEVICE_USER_ID, deviceUserId))
            .build()
        return Retrofit.Builder().baseUrl(url).client(client).build().create(clazz)
    }

    private fun headerInterceptor(name: String, value: String) = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header(name, value).build())
    }

    companion object {
        const val HEADER_DEVICE_USER_ID = "Device-User-Id"
        const val HEADER_PACKAGE_NAME = "App-Package-Name"
    }
}
