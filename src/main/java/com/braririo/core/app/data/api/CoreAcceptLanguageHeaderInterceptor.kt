package com.braririo.core.app.data.api

import com.braririo.app.commons.languageUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent and the device's current language with every request.
 */
open class CoreAcceptLanguageHeaderInterceptor(debug: Boolean, private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .header("Accept-Language", languageUtils.currentLanguage)
            .build()
        return chain.proceed(request)
    }
}
