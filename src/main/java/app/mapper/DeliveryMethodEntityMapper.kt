/*
 * Converts a stored delivery method entity into the cart's menu delivery-method model. mapFrom
 * replaces missing text with empty strings and missing numbers with zero through orEmpty and
 * orZero, and hands the schedule to mapSchedule only when one exists. mapSchedule maps each
 * interval in list order through mapInterval. mapInterval turns the start and end millisecond
 * values into java.util.Date objects.
 */
package app.mapper

import app.merchant.cart.DeliveryMode2
import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.MenuScheduleModel
import app.merchant.cart.MenuTimeSlotModel
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.EmbeddedSchedule
import br.com.miretec.database.entity.restaurant.SchedulingInterval
import util.numeric.orZero
import java.util.Date

class DeliveryMethodEntityMapper : OrderMapper<DeliveryMethodEntity> {

    private fun mapSchedule(from: EmbeddedSchedule): MenuScheduleModel {
        return MenuScheduleModel(
            isNow = from.isNow,
            timeSlots = from.intervals.map { mapInterval(it) }
        )
    }

    private fun mapInterval(from: SchedulingInterval): MenuTimeSlotModel {
        return MenuTimeSlotModel(
            id = from.uuid,
            availableLoad = from.availableLoad,
            endDateTime = Date(from.endDateTime),
            startDateTime = Date(from.startDateTime),
            originalPrice = from.originalPrice,
            price = from.price,
            isAvailable = from.isAvailable,
            startTime = from.startTime,
            endTime = from.endTime,
            dateId = from.date
        )
    }

    /**
     * The mode is looked up by passing the entity enum's constant name to DeliveryMode2.parse, so
     * renaming a constant on either side changes what is matched. A null schedule stays null
     * instead of becoming an empty schedule.
     */
    override fun mapFrom(from: DeliveryMethodEntity): MenuDeliveryMethodModel {
        return MenuDeliveryMethodModel(
            id = from.id,
            type = from.type.orEmpty(),
            value = from.value.orZero(),
            minTime = from.minTime.orZero(),
            maxTime = from.maxTime.orZero(),
            mode = DeliveryMode2.parse(from.mode.name),
            priority = from.priority.orZero(),
            schedule = from.schedule?.let { mapSchedule(it) },
            title = from.title.orEmpty()
        )
    }
}
