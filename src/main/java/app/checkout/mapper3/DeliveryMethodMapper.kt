/*
 * Converts a delivery method response into a DeliveryMethodModel, or into null when the method
 * cannot be offered. mapFrom parses the mode and maps the schedule through mapSchedule, which
 * keeps only available time slots by way of mapTimeSlots. It builds the model only if the schedule
 * exists and has on-demand delivery or at least one slot. Numeric text fields fall back to zero
 * and missing titles to empty text.
 */
package app.checkout.mapper3

import app.cart.DeliveryModel
import app.cart.DeliveryModel.DeliveryMethodModel.ScheduleModel
import app.cart.DeliveryModel.DeliveryMethodModel.ScheduleModel.TimeSlotModel
import app.cart.DeliveryModel.DeliveryMode3 as DeliveryMode
import app.core.mapping.Mapper
import app.date.orNow
import app.date.parseDate
import app.ui.intCentsToDecimal
import br.com.miretec.checkout.data.model.response.checkout.DeliveryMethodResponse
import br.com.miretec.checkout.data.model.response.checkout.DeliveryMethodResponse.ScheduleResponse
import util.numeric.toDoubleOrZero
import util.numeric.toIntOrZero
import java.util.Date

class DeliveryMethodMapper : Mapper<DeliveryMethodResponse, DeliveryModel.DeliveryMethodModel?> {
    private fun mapSchedule(from: ScheduleResponse): ScheduleModel {
        val timeSlots = from.timeSlots?.let { mapTimeSlots(it) }.orEmpty()

        return ScheduleModel(
            from.isNow,
            timeSlots
        )
    }

    /**
     * Unavailable slots are dropped before mapping, so a list where every slot is unavailable
     * yields an empty slot list, which in mapFrom can make the whole method null. A slot date that
     * fails to parse falls back to the current time through orNow.
     */
    private fun mapTimeSlots(from: List<ScheduleResponse.TimeSlotResponse>) = from
        .filter { it.isAvailable }
        .map {
            TimeSlotModel(
                it.id,
                Date(it.startDateTime),
                Date(it.endDateTime),
                it.originalPrice.intCentsToDecimal(),
                it.price.intCentsToDecimal(),
                it.startTime,
                it.endTime,
                it.date.parseDate().orNow()
            )
        }

    override fun mapFrom(from: DeliveryMethodResponse): DeliveryModel.DeliveryMethodModel? {
        val mode = DeliveryMode.parse(from.mode)
        val schedule = from.schedule?.let { mapSchedule(it) }
        // The method is only offered when it can be delivered now or has an available time slot
        return if (schedule != null && (schedule.hasOnDemand || schedule.timeSlots.isNotEmpty())) {
            DeliveryModel.DeliveryMethodModel(
                from.id,
                from.type,
                from.value.toDoubleOrZero().toBigDecimal(),
                from.title.orEmpty(),
                from.subtitle.orEmpty(),
                from.minTime.toIntOrZero(),
                from.maxTime.toIntOrZero(),
                mode,
                from.priority.toIntOrZero(),
                from.deliveredBy,
                schedule
            )
        } else null
    }
}
