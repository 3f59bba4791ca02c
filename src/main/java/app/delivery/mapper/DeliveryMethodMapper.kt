/*
 * Converts restaurant delivery-method database entities into the cart's initial-value models, one
 * output per input and in the same order. Each entity's mode becomes a fulfillment type, its
 * optional schedule is flattened into an on-demand flag plus a list of time slots, and its
 * optional value is widened to a Double.
 */
package app.delivery.mapper

import app.cart.DeliveryMethodInitialValues
import app.cart.DeliveryMethodScheduleInitialValues
import app.cart.DeliveryMethodSlotInitialValues
import app.cart.FulfillmentType
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.SchedulingInterval

fun List<DeliveryMethodEntity>.toDeliveryMethods() = map {
    DeliveryMethodInitialValues(
        id = it.id,
        maxTime = it.maxTime,
        minTime = it.minTime,
        priority = it.priority,
        mode = toMode(it),
        schedule = toSchedule(it),
        subtitle = it.subtitle,
        title = it.title,
        type = it.type,
        value = it.value?.toDouble(),
        deliveredBy = it.deliveredBy
    )
}

/**
 * A missing schedule yields hasOnDemand false and an empty slot list, so the result never holds a
 * null schedule.
 */
private fun toSchedule(entity: DeliveryMethodEntity) = DeliveryMethodScheduleInitialValues(
    hasOnDemand = entity.schedule?.isNow ?: false,
    timeSlots = entity.schedule?.intervals?.map { toInterval(it) } ?: emptyList()
)

/**
 * TAKEOUT is renamed to TAKEAWAY, and since this when has no else branch, a new Mode value stops
 * compilation until it is mapped here.
 */
private fun toMode(entity: DeliveryMethodEntity) = when (entity.mode) {
    DeliveryMethodEntity.Mode.DELIVERY -> FulfillmentType.DELIVERY
    DeliveryMethodEntity.Mode.TAKEOUT -> FulfillmentType.TAKEAWAY
    // Unknown modes are treated as delivery
    DeliveryMethodEntity.Mode.UNKNOWN -> FulfillmentType.DELIVERY
}

private fun toInterval(interval: SchedulingInterval) = DeliveryMethodSlotInitialValues(
    id = interval.uuid,
    availableLoad = interval.availableLoad,
    date = interval.date,
    endTime = interval.endTime,
    endDateTime = interval.endDateTime,
    isAvailable = interval.isAvailable,
    originalPrice = interval.originalPrice,
    price = interval.price,
    startDateTime = interval.startDateTime,
    startTime = interval.startTime
)
