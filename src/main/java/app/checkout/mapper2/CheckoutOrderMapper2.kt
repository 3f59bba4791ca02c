/*
 * Turns delivery method initial values into a delivery method model, or into null when the method
 * cannot be offered. mapFrom first builds the schedule through mapAvailability and mapSlots, and
 * checks it before anything else. Only then does it copy the remaining fields. Numeric text is
 * converted with zero fallbacks, and the slot prices pass through intCentsToDecimal.
 */
package app.checkout.mapper2

import app.cart.DeliveryMethodInitialValues
import app.cart.DeliveryMethodScheduleInitialValues
import app.cart.DeliveryMethodSlotInitialValues
import app.cart.DeliveryModel.DeliveryMode3 as DeliveryMethodMode
import app.cart.DeliveryModel.DeliveryMethodModel
import app.cart.DeliveryModel.DeliveryMethodModel.ScheduleModel
import app.cart.DeliveryModel.DeliveryMethodModel.ScheduleModel.TimeSlotModel
import app.cart.FulfillmentType
import app.core.mapping.Mapper
import app.date.orNow
import app.date.parseDate
import app.ui.intCentsToDecimal
import util.numeric.toDoubleOrZero
import util.numeric.toIntOrZero
import java.util.Date

class CheckoutOrderMapper2 :
    Mapper<DeliveryMethodInitialValues, DeliveryMethodModel?> {

    private fun mapAvailability(from: DeliveryMethodScheduleInitialValues): ScheduleModel =
        ScheduleModel(
            hasOnDemand = from.hasOnDemand,
            timeSlots = mapSlots(from.timeSlots)
        )

    /**
     * Each slot keeps its id and its start and end times as given. Its date text goes through
     * parseDate and then orNow.
     */
    private fun mapSlots(from: List<DeliveryMethodSlotInitialValues>): List<TimeSlotModel> =
        from.map {
            TimeSlotModel(
                id = it.id,
                startDateTime = Date(it.startDateTime),
                endDateTime = Date(it.endDateTime),
                originalPrice = it.originalPrice.intCentsToDecimal(),
                price = it.price.intCentsToDecimal(),
                startTime = it.startTime,
                endTime = it.endTime,
                date = it.date.parseDate().orNow()
            )
        }

    override fun mapFrom(from: DeliveryMethodInitialValues): DeliveryMethodModel? {
        val availability = mapAvailability(from.schedule)
        // A method offering neither on-demand delivery nor time slots is not available
        if (!availability.hasOnDemand && availability.timeSlots.isEmpty()) {
            return null
        }
        return DeliveryMethodModel(
            id = from.id,
            type = from.type,
            value = from.value.toDoubleOrZero().toString().toBigDecimal(),
            title = from.title.orEmpty(),
            subtitle = from.subtitle.orEmpty(),
            minTime = from.minTime.toIntOrZero(),
            maxTime = from.maxTime.toIntOrZero(),
            mode = when (from.mode) {
                // This when has no else branch, so any new FulfillmentType value must be mapped
                // here before the code compiles.
                FulfillmentType.DELIVERY -> DeliveryMethodMode.DELIVERY
                FulfillmentType.TAKEAWAY -> DeliveryMethodMode.TAKEAWAY
            },
            priority = from.priority.toIntOrZero(),
            deliveredBy = from.deliveredBy,
            schedule = availability
        )
    }
}
