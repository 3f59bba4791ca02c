/*
 * Picks one shift by opening time, checking each shift against the current time in its own time
 * zone. selectShift returns the shift that opens soonest after now. If every opening has passed,
 * findNextShiftOpening takes the earliest shift that opened on the same day as now and returns a
 * copy moved one week ahead. The result is null when neither rule matches.
 */
package app.schedule2

import app.date.addWeeks
import app.date.isSameDay
import app.date.toCalendar
import app.merchantmenu2.ShiftModel
import app.ui.Clock2
import app.weekday.DayOfWeek
import java.util.Calendar

class StartShiftSelector(private val dateProvider: Clock2) : ShiftSelector {
  override fun selectShift(shifts: List<ShiftModel>): ShiftModel? {
    // Only openings strictly after now count, so a shift opening exactly now falls through to the
    // fallback.
    val activeShift = shifts.filter { it.openingTime.after(dateProvider.getNow(it.timeZone).time) }
        .minByOrNull { it.openingTime }
    return activeShift ?: findNextShiftOpening(shifts)
  }

  private fun findNextShiftOpening(
    shifts: List<ShiftModel>
  ): ShiftModel? {
    val timeOfDayShift = shifts.filter {
      it.openingTime.isSameDay(dateProvider.getNow(it.timeZone).time)
    }.minByOrNull { it.openingTime } ?: return null

    return timeOfDayShift.let { shift ->
      val calendar = timeOfDayShift.openingTime.toCalendar(timeZone = timeOfDayShift.timeZone)
      // For example, if now is Monday 10:00 and a shift opened Monday 09:00, the copy opens the
      // following Monday at 09:00 and its closing time also moves forward a week.
      val nextShiftOpeningCalendar = calendar.addWeeks(1)
      val nextShiftOpeningTime = nextShiftOpeningCalendar.get(Calendar.DAY_OF_WEEK)
      val dayOfWeek = DayOfWeek.fromCalendarValue(nextShiftOpeningTime)
      val newOpeningTime = nextShiftOpeningCalendar.time
      val newTime = timeOfDayShift.closingTime.toCalendar(timeZone = timeOfDayShift.timeZone)
          .addWeeks(1)
      val newClosingTime = newTime.time
      shift.copy(dayOfWeek = dayOfWeek, openingTime = newOpeningTime, closingTime = newClosingTime)
    }
  }
}
