/*
 * Turns a merchant's extra data into shift models by resolving the address timezone to a calendar
 * and handing it, with the shift list, to the schedule builder.
 */
package shift.mapping

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.MerchantExtraResponse
import app.provider5.StringCalendarMapper
import app.shifts.ShiftScheduleMapper
import checkout.model.ShiftModel

class DefaultMerchantExtraShiftMapper(
    private val timezoneToCalendarMapper: StringCalendarMapper,
    private val calendarWithShiftResponseToShiftModelsMapper: ShiftScheduleMapper
) : MerchantExtraShiftMapper {

    override fun mapFrom(from: MerchantExtraResponse): List<ShiftModel> {
        return from?.let {
            // When the timezone mapper returns null the whole result is an empty list; null shifts
            // are still built, as an empty list.
            timezoneToCalendarMapper.mapFrom(it.address?.timezone)?.let { calendar ->
                calendarWithShiftResponseToShiftModelsMapper.buildSchedule(
                    calendar, it.shifts ?: emptyList()
                )
            }
        } ?: emptyList()
    }

}
