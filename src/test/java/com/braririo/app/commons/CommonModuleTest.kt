/*
 * Robolectric test that the started application is App and that CommonModule is among the modules
 * of Hilt's singleton component. It also checks that each provider returns the expected build
 * value.
 */
package com.braririo.app.commons

import com.braririo.app.App
import com.braririo.app.App_HiltComponents
import dagger.Component
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommonModuleTest {

    @Test
    fun providesTheBuildsConfigurationFromTheStartedApp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // Reads the modules list from the @Component annotation of the singleton component, so the
        // test fails if CommonModule is not installed there.
        val singletonModules = App_HiltComponents.SingletonC::class.java.getAnnotation(Component::class.java)!!.modules
        assertTrue(singletonModules.contains(CommonModule::class))
        assertEquals("placeholder-sentry-key", CommonModule.providesSentryKey(app))
        // Expects the whole default Locale's toString, for example "en_US", not just the language.
        assertEquals(Locale.getDefault().toString(), CommonModule.providesLocale())
        assertEquals("prod", CommonModule.providesEnvironment())
        assertEquals("google", CommonModule.providesMobileServices())
        assertEquals(app.packageName, CommonModule.providesPackageName())
        assertEquals("5.4.7-build.1407", CommonModule.providesVersionName())
        assertEquals(1407, CommonModule.providesVersionCode())
    }
}
