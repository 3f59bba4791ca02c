/*
 * Builds a week of shifts by asking the filter, for each day offset from today, which shift
 * responses apply, given the day index the calculator derives for that offset. The results are
 * concatenated in day order.
 */
package app.shifts

import app.calendar3.DayIndexCalculator
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import checkout.model.ShiftModel
import java.util.Calendar
import shifts.ShiftFilter

class DefaultShiftScheduleMapper(
    private val dayOffSetToDayOfWeekService: DayIndexCalculator,
    private val filteredShiftsMapper: ShiftFilter
) : ShiftScheduleMapper {

    override fun buildSchedule(today: Calendar, shiftResponses: List<ShiftResponse>): List<ShiftModel> {
        val list = mutableListOf<ShiftModel>()

        // Seven passes: offset 0 is today and 6 is six days later, so the list is ordered by day.
        for (day in 0..6) {
            list.addAll(filteredShiftsMapper.filterShifts(shiftResponses, today, day, dayOffSetToDayOfWeekService.toDayIndex(today,day)))
        }
        return list
    }
}
