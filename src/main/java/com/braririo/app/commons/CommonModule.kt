/*
 * Supplies app-wide configuration values to Hilt's singleton component, and each value is told
 * apart by its @Named qualifier. No provider is scoped, so Dagger calls it again for every
 * injection.
 */
package com.braririo.app.commons

import android.content.Context

import com.braririo.app.BuildConfig
import com.braririo.app.R
import com.braririo.kosmo.string

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.Locale

import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    @Named("locale")
    fun providesLocale(): String {
        // Locale.toString joins the language and country with an underscore, for example en_US.
        return Locale.getDefault().toString()
    }

    @Provides
    @Named("sentryKey")
    fun providesSentryKey(@ApplicationContext context: Context): String {
        return context.string(R.string.key_sentry)
    }

    @Provides
    @Named("environment")
    fun providesEnvironment(): String {
        return "prod"
    }

    @Provides
    @Named("mobileServices")
    fun providesMobileServices(): String {
        return "google"
    }

    /**
     * With no qualifier this binds plain String, so every unqualified String injection gets this
     * value, and a second unqualified String provider would clash with it.
     */
    @Provides
    fun providesPackageName(): String {
        return "com.braririo.marrakech"
    }

    @Provides
    @Named("versionName")
    fun providesVersionName(): String {
        return BuildConfig.VERSION_NAME
    }

    @Provides
    @Named("versionCode")
    fun providesVersionCode(): Int {
        return BuildConfig.VERSION_CODE
    }

}
