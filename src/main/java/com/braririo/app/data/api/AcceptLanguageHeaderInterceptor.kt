package com.braririo.app.data.api

import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor

/**
 * The identifier string repeats this package and build 711; keep both in step with CommonModule.
 */
class AcceptLanguageHeaderInterceptor : CoreAcceptLanguageHeaderInterceptor(
    false,
    "braririo-android-app/4.2.8-build.711/com.braririo.marrakech"
)
