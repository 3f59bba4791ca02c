/*
 * Converts a delivery ScheduleResponse into an EmbeddedSchedule, keeping now and mapping each time
 * slot to a SchedulingInterval; null timeSlots become an empty list.
 */
package app.catalog.mapper

import app.core.mapping.Mapper
import br.com.miretec.database.entity.restaurant.EmbeddedSchedule
import br.com.miretec.database.entity.restaurant.SchedulingInterval
import br.com.miretec.webservice.response.delivery.ScheduleResponse
import br.com.miretec.webservice.response.delivery.SchedulingIntervalResponse

class ScheduleResponseMapper : Mapper<ScheduleResponse, EmbeddedSchedule> {

    override fun mapFrom(from: ScheduleResponse) = EmbeddedSchedule(
        from.now,
        from.timeSlots?.map { it.toSchedulingInterval() } ?: emptyList()
    )

    /**
     * The arguments are positional and must follow SchedulingInterval's constructor order. The
     * eleventh value, which AvailableIntervalMarker sets to true, is not passed here and so takes
     * its default.
     */
    private fun SchedulingIntervalResponse.toSchedulingInterval() = SchedulingInterval(
        id,
        availableLoad,
        date,
        endTime,
        endDateTime,
        isAvailable,
        originalPrice,
        startDateTime,
        price,
        startTime
    )
}
