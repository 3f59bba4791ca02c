/*
 * Picks one shift by closing time, checking each shift against the current time in its own time
 * zone. selectShift returns the shift that closes soonest after now. If every closing has passed,
 * findNextShiftOpening takes the earliest-closing shift that closed on the same day as now and
 * returns a copy moved one week ahead. The result is null when neither rule matches.
 */
package app.schedule2

import app.date.addWeeks
import app.date.isSameDay
import app.date.toCalendar
import app.merchantmenu2.ShiftModel
import app.ui.Clock2
import app.weekday.DayOfWeek
import java.util.Calendar

class ClosingShiftSelector(private val dateProvider: Clock2) : ShiftPicker {

  override fun selectShift(shifts: List<ShiftModel>): ShiftModel? {
    // The current time is read once per shift, so shifts in different time zones are each compared
    // with their own clock.
    val activeShift = shifts.filter { it.closingTime.after(dateProvider.getNow(it.timeZone).time) }
        .minByOrNull { it.closingTime }
    return activeShift ?: findNextShiftOpening(shifts)
  }

  private fun findNextShiftOpening(
    shifts: List<ShiftModel>
  ): ShiftModel? {
    val timeOfDayShift = shifts.filter {
      it.closingTime.isSameDay(dateProvider.getNow(it.timeZone).time)
    }.minByOrNull { it.closingTime } ?: return null

    return timeOfDayShift.let { shift ->
      val calendar = timeOfDayShift.openingTime.toCalendar(timeZone = timeOfDayShift.timeZone)
      // Opening and closing both move forward one week, and the day of week is recomputed from the
      // moved opening date.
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
