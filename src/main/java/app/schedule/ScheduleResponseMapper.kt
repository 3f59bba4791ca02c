/*
 * Builds a schedule model from a schedule response. The now flag is passed through orFalse, and
 * each time slot is converted by the injected interval mapper, keeping its order.
 */
package app.schedule

import app.common.orFalse
import app.scheduling.SchedulingIntervalMapper
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule.ScheduleResponse
import checkout.model.ScheduleModel

class ScheduleResponseMapper(
    private val schedulingIntervalMapper: SchedulingIntervalMapper
) : ScheduleMapper {
    override fun mapFrom(from: ScheduleResponse): ScheduleModel {
        val isNow = from.now.orFalse()

        // A null slot list stays null in the model instead of becoming an empty list.
        val timeSlots = from.timeSlots?.map {
            schedulingIntervalMapper.mapFrom(it)
        }

        return ScheduleModel(
            now = isNow,
            timeSlots = timeSlots
        )
    }
}
