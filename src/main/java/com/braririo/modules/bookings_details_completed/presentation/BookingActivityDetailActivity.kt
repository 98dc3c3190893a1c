/*
 * Backs the completed-booking detail screen: getCallingIntent packs the activity id and pin into
 * an Intent, and the injected navigator and fixed application id override members of its base
 * class.
 */
package com.braririo.modules.bookings_details_completed.presentation

import android.content.Context
import android.content.Intent
import com.braririo.newApp.presentation.navigator.NewNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BookingActivityDetailBaseActivity::class)
public class BookingActivityDetailActivity : Hilt_BookingActivityDetailActivity() {
  @Inject
  override lateinit var newNavigator: NewNavigator

  /**
   * Same literal as CommonModule's packageName provider; change both together.
   */
  public override fun getApplicationId(): String {
    return "com.braririo.marrakech"
  }

  companion object {
    private const val KEY_BOOKING_ACTIVITY_ID: String = "bookingId"

    private const val KEY_BOOKING_ACTIVITY_PIN: String = "bookingPin"

    public fun getCallingIntent(
      context: Context,
      activityId: Int,
      pin: Int,
    ): Intent {
      val intent = Intent(context, BookingActivityDetailActivity::class.java)
      // Both extras are stored as Int, so the reading side must use these exact keys with an Int
      // getter.
      intent.putExtra(KEY_BOOKING_ACTIVITY_ID, activityId)
      intent.putExtra(KEY_BOOKING_ACTIVITY_PIN, pin)
      return intent
    }
  }
}
