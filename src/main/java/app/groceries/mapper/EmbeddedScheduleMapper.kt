/*
 * Converts a checkout schedule model into the database's embedded schedule entity, copying the
 * current time and each time slot field by field.
 */
package app.groceries.mapper

import br.com.miretec.database.entity.restaurant.EmbeddedSchedule
import br.com.miretec.database.entity.restaurant.SchedulingInterval
import checkout.model.ScheduleModel
import checkout.model.SchedulingIntervalModel

class EmbeddedScheduleMapper {

    /**
     * The model's id becomes the entity's uuid; every other field keeps its name.
     */
    private fun SchedulingIntervalModel.toSchedulingInterval(): SchedulingInterval {
        return SchedulingInterval(
            uuid = id,
            availableLoad = availableLoad,
            date = date,
            endTime = endTime,
            endDateTime = endDateTime,
            isAvailable = isAvailable,
            originalPrice = originalPrice,
            startDateTime = startDateTime,
            price = price,
            startTime = startTime
        )
    }

    /**
     * A null timeSlots list becomes an empty list, so the entity always receives a list.
     */
    fun toEmbeddedSchedule(from: ScheduleModel): EmbeddedSchedule {
        return EmbeddedSchedule(
            from.now,
            from.timeSlots.orEmpty().map { it.toSchedulingInterval() }
        )
    }
}
