package com.braririo.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braririo.modules.bookings_details_completed.presentation.BookingActivityDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: boots the app under Robolectric and opens what the user gives, `-Dlink=URL` (a
 * tapped link) or `-Dbooking=ID:PIN`, following the activities that each screen starts, then prints the
 * texts of the last screen. Not a test: surefire's default patterns skip it.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val link = System.getProperty("link")
        val booking = System.getProperty("booking")?.split(":")?.map { it.trim().toInt() }
        var intent: Intent? = when {
            link != null -> Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            booking != null -> BookingActivityDetailActivity.getCallingIntent(app, booking[0], booking[1])
            else -> error("Give -Dlink=URL or -Dbooking=ID:PIN")
        }
        var last: Activity? = null
        while (intent != null) {
            val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: break
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>, intent).setup().get()
            println("Opened ${target.name}")
            last = activity
            intent = shadowOf(activity).nextStartedActivity
        }
        val texts = last?.takeUnless { it.isFinishing }?.let { texts(it.findViewById(android.R.id.content)!!) }
        if (texts.isNullOrEmpty()) println("Nothing opened") else texts.forEach(::println)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
