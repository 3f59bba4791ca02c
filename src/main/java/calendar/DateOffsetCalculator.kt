/*
 * Copies today, resets its time with startOfDay, then adds the start calendar's hour and minute
 * plus dayOffset days to the copy.
 */
package calendar

import app.date.startOfDay
import app.calendar3.CalendarOffset
import java.util.Calendar

class DateOffsetCalculator : CalendarOffset {
  override fun offsetDate(today: Calendar, startCalendar: Calendar, dayOffset: Int): Calendar =
    (today.clone() as Calendar).apply {
      time = today.time.startOfDay()
      add(Calendar.HOUR_OF_DAY, startCalendar[Calendar.HOUR_OF_DAY])
      add(Calendar.MINUTE, startCalendar[Calendar.MINUTE])
      add(Calendar.DAY_OF_WEEK, dayOffset)
    }
}
