/*
 * Base screen for a completed booking; subclasses supply the navigator and the application id, and
 * onCreate fills two text views from the intent's integer extras.
 */
package com.braririo.modules.bookings_details_completed.presentation

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.braririo.app.R
import com.braririo.newApp.presentation.navigator.NewNavigator

/**
 * Shows the activity id and PIN of a completed booking, as BookingActivityDetailActivity.getCallingIntent
 * puts them in the intent.
 */
abstract class BookingActivityDetailBaseActivity : ComponentActivity() {

    abstract var newNavigator: NewNavigator

    abstract fun getApplicationId(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_activity_detail)
        // getIntExtra falls back to 0, so a missing extra shows "0"; an intent with bookingId 4521
        // shows "4521".
        findViewById<TextView>(R.id.booking_activity_id)!!.text = intent.getIntExtra("bookingId", 0).toString()
        findViewById<TextView>(R.id.booking_pin)!!.text = intent.getIntExtra("bookingPin", 0).toString()
    }
}
