package com.braririo.app.data.api

import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor

/**
 * The identifier string repeats this package and build 1407; keep both in step with CommonModule.
 */
class AcceptLanguageHeaderInterceptor : CoreAcceptLanguageHeaderInterceptor(
    false,
    "braririo-android-app/5.4.7-build.1407/com.braririo.marrakech"
)
