/*
 * Maps today's weekday plus an offset into 0..6, e.g. Saturday (7) plus 2 gives (6 + 2) % 7 = 1.
 */
package calendar

import app.calendar3.DayIndexCalculator
import java.util.Calendar

class DayOfWeekIndexCalculator : DayIndexCalculator {
  override fun toDayIndex(today: Calendar, daysOffset: Int): Int =
    (today[Calendar.DAY_OF_WEEK] - 1 + daysOffset) % 7
}
