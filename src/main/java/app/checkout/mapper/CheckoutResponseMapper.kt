/*
 * Converts a checkout delivery method model into the cart's menu delivery method, including its
 * optional schedule. mapFrom fills the scalar fields and hands a present schedule to mapGroup,
 * which maps each time slot through mapItem in the original order.
 */
package app.checkout.mapper

import app.mapper.OrderMapper
import app.merchant.cart.DeliveryMode2
import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.MenuScheduleModel
import app.merchant.cart.MenuTimeSlotModel
import app.merchant.cart.fromValue
import checkout.model.DeliveryMethodModel
import checkout.model.ScheduleModel
import checkout.model.SchedulingIntervalModel
import util.numeric.orZero
import util.numeric.toIntOrZero
import java.math.BigDecimal
import java.util.Date

class CheckoutResponseMapper : OrderMapper<DeliveryMethodModel> {

    override fun mapFrom(from: DeliveryMethodModel): MenuDeliveryMethodModel =
        MenuDeliveryMethodModel(
            id = from.id.orEmpty(),
            type = from.type,
            value = from.value?.let { BigDecimal(it.toString()) }
                .orZero(),
            minTime = from.minTime.toIntOrZero(),
            maxTime = from.maxTime.toIntOrZero(),
            mode = DeliveryMode2.fromValue(from.mode),
            priority = from.priority.toIntOrZero(),
            deliveredBy = from.deliveredBy,
            title = from.title,
            schedule = from.schedule?.let { mapGroup(it) }
        )

    private fun mapGroup(from: ScheduleModel): MenuScheduleModel {
        val intervals = from.timeSlots

        // Null and empty slot lists both yield a schedule with an empty list, and isNow is kept
        // either way.
        if (intervals != null && intervals.isNotEmpty()) {
            val times = mutableListOf<MenuTimeSlotModel>()

            for (interval in intervals) {
                with (interval) {
                    times.add(mapItem(this))
                }
            }

            return MenuScheduleModel(isNow = from.now, timeSlots = times)

        } else {
            return MenuScheduleModel(isNow = from.now, timeSlots = emptyList())
        }
    }

    private fun mapItem(from: SchedulingIntervalModel): MenuTimeSlotModel =
        MenuTimeSlotModel(
            id = from.id,
            startDateTime = Date(from.startDateTime),
            endDateTime = Date(from.endDateTime),
            originalPrice = from.originalPrice,
            price = from.price,
            availableLoad = from.availableLoad,
            isAvailable = from.isAvailable,
            startTime = from.startTime,
            endTime = from.endTime,
            dateId = from.date
        )
}
