package com.braririo.app.data.api

import com.braririo.app.BuildConfig
import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor

/**
 * The identifier string repeats this package and build 1407; keep both in step with CommonModule.
 */
class AcceptLanguageHeaderInterceptor : CoreAcceptLanguageHeaderInterceptor(
    false,
    BuildConfig.USER_AGENT
)
