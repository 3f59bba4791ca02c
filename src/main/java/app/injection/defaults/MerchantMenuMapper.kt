/*
 * Turns a delivery method model into a menu delivery method model. mapFrom is the entry point. It
 * passes the optional schedule to mapSections, which maps each time slot through mapItem. Possibly
 * null id, value and numeric fields go through orEmpty, orZero and toIntOrZero, and mode is
 * resolved through DeliveryMode.fromValue.
 */
package app.injection.defaults

import app.merchant.cart.fromValue
import app.mapper.OrderMapper
import app.merchant.cart.DeliveryMode
import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.MenuScheduleModel
import app.merchant.cart.MenuTimeSlotModel
import merchant.model2.DeliveryMethodModel
import merchant.model2.ScheduleModel
import merchant.model2.SchedulingIntervalModel
import util.numeric.orZero
import util.numeric.toIntOrZero
import java.util.Date

class MerchantMenuMapper : OrderMapper<DeliveryMethodModel> {

    private fun mapSections(from: ScheduleModel): MenuScheduleModel {
        // isNullOrEmpty treats a null list and an empty list alike, so both take the else branch
        // and give a schedule with an empty slot list that still carries the now flag.
        return if (!from.timeSlots.isNullOrEmpty()) {
            from.timeSlots
                .map { mapItem(it) }
                .let {
                    MenuScheduleModel(
                        isNow = from.now,
                        timeSlots = it
                    )
                }
        } else {
            MenuScheduleModel(
                isNow = from.now,
                timeSlots = emptyList()
            )
        }
    }

    private fun mapItem(from: SchedulingIntervalModel): MenuTimeSlotModel {
        return MenuTimeSlotModel(
            id = from.id,
            startDateTime = Date(from.startDateTime),
            endDateTime = Date(from.endDateTime),
            originalPrice = from.originalPrice,
            price = from.price,
            availableLoad = from.availableLoad,
            isAvailable = from.isAvailable,
            startTime = from.startTime,
            endTime = from.endTime,
            dateId = from.date,
        )
    }

    override fun mapFrom(from: DeliveryMethodModel): MenuDeliveryMethodModel {
        return MenuDeliveryMethodModel(
            id = from.id.orEmpty(),
            type = from.type,
            value = from.value?.toBigDecimal().orZero(),
            minTime = from.minTime.toIntOrZero(),
            maxTime = from.maxTime.toIntOrZero(),
            mode = DeliveryMode.fromValue(from.mode),
            priority = from.priority.toIntOrZero(),
            deliveredBy = from.deliveredBy,
            title = from.title,
            schedule = from.schedule?.let { mapSections(it) },
        )
    }
}
