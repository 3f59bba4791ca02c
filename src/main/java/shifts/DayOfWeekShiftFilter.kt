/*
 * Maps shift responses to models relative to today and the day offset. It keeps only those whose
 * day-of-week name is reported available for the requested day.
 */
package shifts

import app.calendar3.DayAvailability
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import checkout.model.ShiftModel
import java.util.Calendar
import shifts2.ShiftResponseMapper

class DayOfWeekShiftFilter(
    private val shiftResponsesToShiftModelMapper: ShiftResponseMapper,
    private val stringIsDayOfWeekService: DayAvailability,
) : ShiftFilter {

    override fun filterShifts(
        shiftResponses: List<ShiftResponse>,
        today: Calendar,
        daysOffset: Int,
        dayOfWeek: Int
    ): List<ShiftModel> {
        val shifts = shiftResponsesToShiftModelMapper.map(shiftResponses, today, daysOffset)
        return shifts.filter {
            // A null dayOfWeek is passed to isAvailable as an empty string instead of being
            // skipped.
            stringIsDayOfWeekService.isAvailable(it.dayOfWeek?.name.orEmpty(), dayOfWeek)
        }
    }
}
