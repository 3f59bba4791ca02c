/*
 * True when dayName equals the name of the DayOfWeek constant at that position; a position outside
 * the constants throws.
 */
package calendar

import app.calendar3.DayAvailability
import app.weekday.DayOfWeek

class DayOfWeekNameMatcher : DayAvailability {
  override fun isAvailable(dayName: String, dayOfWeekPosition: Int): Boolean =
    dayName == DayOfWeek.values()[dayOfWeekPosition].name
}
