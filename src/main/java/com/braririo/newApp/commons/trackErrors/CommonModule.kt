/*
 * Dagger module giving named String and Int values, looked up by @Named qualifier, that describe
 * the running app; only locale and version code vary, the rest are fixed literals.
 */
package com.braririo.newApp.commons.trackErrors

import com.braririo.BuildConfig
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Named

@Module
object CommonModule {

    @Provides
    @Named("locale")
    fun provideLocale(): String {
        // Read again each time it is provided; for example, Spanish in Spain gives "es_ES".
        return Locale.getDefault().toString()
    }

    @Provides
    @Named("environment")
    fun provideEnvironment(): String {
        // Valor usado por el Track Errors Service para identificar el entorno
        return "prod"
    }

    @Provides
    @Named("mobileServices")
    fun provideMobileServices() = "google"

    @Provides
    @Named("packageName")
    fun providePackageName() = "com.braririo.marrakech"

    @Provides
    @Named("versionCode")
    fun provideVersionCode() = BuildConfig.VERSION_CODE
}
