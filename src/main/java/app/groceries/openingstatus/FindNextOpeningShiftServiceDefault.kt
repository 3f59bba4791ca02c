/*
 * Returns the shift with the earliest opening time still ahead of now, taking now from Clock2 in
 * each shift's own zone. When none lies ahead, it falls back to a same-day opening projected one
 * week forward.
 */
package app.groceries.openingstatus

import app.date.addWeeks
import app.date.isSameDay
import app.date.toCalendar
import app.ui.Clock2
import app.weekday.DayOfWeek
import checkout.model.ShiftModel
import java.util.Calendar

class FindNextOpeningShiftServiceDefault(
    private val dateProvider: Clock2
) : FindNextOpeningShiftService {

    /**
     * Example: at 09:00, with the only shift opening at 08:00 today, this returns that shift with
     * both times moved seven days later and dayOfWeek recomputed from the shifted opening.
     */
    private fun findNextWeekOpeningShift(shifts: List<ShiftModel>): ShiftModel? {
        return shifts.filter { it.openingTime.isSameDay(dateProvider.getNow(it.timeZone).time) }
            .minByOrNull { it.openingTime }
            ?.let {
                val openingTime = it.openingTime.toCalendar(it.timeZone).addWeeks(1)
                val dayOfWeek = DayOfWeek.fromCalendarValue(openingTime.get(Calendar.DAY_OF_WEEK))
                val newOpeningTime = openingTime.time
                val newClosingTime = it.closingTime.toCalendar(it.timeZone).addWeeks(1).time
                it.copy(dayOfWeek = dayOfWeek, openingTime = newOpeningTime, closingTime = newClosingTime)
            }
    }

    override fun findNextOpeningShift(shifts: List<ShiftModel>): ShiftModel? {
        return shifts.filter { it.openingTime.after(dateProvider.getNow(it.timeZone).time) }
            .minByOrNull { it.openingTime } ?: findNextWeekOpeningShift(shifts)
    }
}
