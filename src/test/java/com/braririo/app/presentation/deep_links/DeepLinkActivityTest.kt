/*
 * Starts DeepLinkActivity with a link, then checks which activity it starts next and with which
 * extras. Each link must leave DeepLinkActivity finishing. Two-segment and bare-host links reach
 * DeepLinkManager, and a link whose host matches no template starts nothing.
 */
package com.braririo.app.presentation.deep_links

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.airbnb.deeplinkdispatch.DeepLink
import com.braririo.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    /**
     * Returns the next started intent, or null when nothing was started; the assertion requires
     * DeepLinkActivity to finish in every case.
     */
    private fun open(link: String): Intent? {
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aLinkWithTwoSegmentsOpensDeepLinkManagerWithBothParameters() {
        // The segments foo and bar come back as paramA and paramB, in that order.
        val started = open("https://www.site-fr.example/foo/bar")!!
        assertEquals(DeepLinkManager::class.java.name, started.component!!.className)
        assertEquals("foo", started.getStringExtra("paramA"))
        assertEquals("bar", started.getStringExtra("paramB"))
        assertTrue(started.getBooleanExtra(DeepLink.IS_DEEP_LINK, false))
        assertEquals("https://www.site-fr.example/foo/bar", started.getStringExtra(DeepLink.URI))

        // Opening DeepLinkManager with the started intent checks the text it builds from those
        // extras.
        val manager = Robolectric.buildActivity(DeepLinkManager::class.java, started).setup().get()
        assertEquals("paramA: foo\nparamB: bar", manager.findViewById<TextView>(R.id.deep_link_parameters)!!.text.toString())
    }

    @Test
    fun aBareHostOpensDeepLinkManagerWithoutParameters() {
        val started = open("https://www.site-pt.example")!!
        assertEquals(DeepLinkManager::class.java.name, started.component!!.className)
        assertFalse(started.hasExtra("paramA"))
    }

    @Test
    fun aLinkThatNoTemplateMatchesOpensNothing() {
        // Same path as the first test but on another host: no template matches, so the result is
        // null.
        assertNull(open("https://www.site-de.example/foo/bar"))
    }
}
