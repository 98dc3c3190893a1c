/*
 * Builds the calling intent for booking 4521 with PIN 987 and opens BookingActivityDetailActivity
 * under Robolectric. It then checks the navigator and both texts.
 */
package com.braririo.modules.bookings_details_completed.presentation

import android.widget.TextView
import com.braririo.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BookingActivityDetailActivityTest {

    @Test
    fun showsTheBookingOfTheCallingIntent() {
        val intent = BookingActivityDetailActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 4521, 987)
        val activity = Robolectric.buildActivity(BookingActivityDetailActivity::class.java, intent).setup().get()

        // newNavigator is abstract in the base class, so this checks that the subclass supplies
        // one.
        assertNotNull(activity.newNavigator)
        assertEquals("4521", activity.findViewById<TextView>(R.id.booking_activity_id)!!.text.toString())
        assertEquals("987", activity.findViewById<TextView>(R.id.booking_pin)!!.text.toString())
    }
}
