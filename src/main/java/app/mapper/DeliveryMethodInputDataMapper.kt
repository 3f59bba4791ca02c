/*
 * Builds a restaurant's delivery-method input data. mapFrom first asks the legacy use case for the
 * selected mode, method and slot. It then keeps only the restaurant's methods whose logistic mode
 * equals that selected mode and converts each of them to DeliveryMethodData. Each stored interval
 * becomes a SlotData whose second argument is false, and a method whose schedule is marked isNow
 * also gets one extra "NOW" slot computed from the current clock. A method without a schedule gets
 * no slots.
 */
package app.mapper

import delivery.output.DeliveryMethodData
import delivery.output.DeliveryMethodInputData
import delivery.output.SlotData
import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase
import app.date.formatDateTime
import app.date.nowCalendar
import app.date.nowDate
import app.ui.decimalToIntCents
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.SchedulingInterval
import br.com.miretec.database.entity.restaurant.toLogisticMode
import br.com.miretec.database.model.RestaurantModel
import java.util.Calendar

class DeliveryMethodInputDataMapper(
    private val legacyGetSelectedDeliveryMethod: GetSelectedDeliveryMethodUseCase,
) {

    /**
     * Start is now plus minTime minutes and end is now plus maxTime minutes, with a null time
     * counted as 0. For example, minTime 20 and maxTime 40 at 12:00 give a 12:20 start and a 12:40
     * end, while startTime and endTime hold the raw strings "20" and "40". The price is the value
     * converted to integer cents, or 0 when there is no value.
     */
    private fun buildNowInterval(
        deliveryMethod: DeliveryMethodEntity,
    ): SlotData {
        val date = nowDate().formatDateTime().orEmpty()
        val endTime = deliveryMethod.maxTime?.toString().orEmpty()

        val endDateTime = nowCalendar().apply {
            add(
                Calendar.MINUTE,
                deliveryMethod.maxTime ?: 0,
            )
        }.timeInMillis

        // The only caller builds this slot only after checking isNow, so on that path this is
        // true.
        val isAvailable = deliveryMethod.schedule?.isNow == true

        val price = deliveryMethod.value?.decimalToIntCents() ?: 0

        val startDateTime = nowCalendar().apply {
            add(
                Calendar.MINUTE,
                deliveryMethod.minTime ?: 0,
            )
        }.timeInMillis

        val startTime = deliveryMethod.minTime?.toString().orEmpty()

        // Positional arguments: the NOW id, then true where interval slots pass false, then a
        // fixed load of 1 where interval slots pass their availableLoad.
        return SlotData(
            slotIdNow,
            true,
            1,
            date,
            endTime,
            endDateTime,
            isAvailable,
            price,
            startDateTime,
            startTime,
        )
    }

    /**
     * Null min and max times become 0 and priority passes through unchanged. The slots come from
     * mapIntervals, which receives the same entity both as receiver and as argument.
     */
    private fun DeliveryMethodEntity.toDeliveryMethodInput() =
        DeliveryMethodData(
            id = id,
            maxTime = maxTime ?: 0,
            minTime = minTime ?: 0,
            priority = priority,
            mode = mode.toLogisticMode(),
            slots = mapIntervals(this@toDeliveryMethodInput),
            title = title.orEmpty(),
        )

    /**
     * Copies the interval field for field, with false in the second argument, which is the
     * position the NOW slot sets to true.
     */
    private fun SchedulingInterval.toScheduleInterval(
    ): SlotData =
        SlotData(
            uuid,
            false,
            availableLoad,
            date,
            endTime,
            endDateTime,
            isAvailable,
            price,
            startDateTime,
            startTime,
        )

    private fun DeliveryMethodEntity.mapIntervals(
        deliveryMethod: DeliveryMethodEntity
    ): List<SlotData> {
        // The NOW slot is appended after the interval slots, so when it is present it is always
        // last.
        val intervals = schedule ?: return emptyList()
        val slots = intervals.intervals.map {
            it.toScheduleInterval()
        }
        // An immediate delivery option gets an extra "now" slot
        return if (intervals.isNow) slots + buildNowInterval(deliveryMethod) else slots
    }

    /**
     * The returned method id and slot id come straight from the legacy lookup, while the method
     * list is rebuilt from the restaurant's own entities.
     */
    suspend fun mapFrom(from: RestaurantModel): DeliveryMethodInputData {
        val legacyDeliveryMethod =
            legacyGetSelectedDeliveryMethod.loadAvailableDeliveryMethodEntities(
                merchantUuid = from.restaurantEntity.uuid,
                availableDeliveryMethods = from.deliveryMethods,
            )

        // Methods of any other logistic mode are dropped. If none match, deliveryMethods is empty
        // but the selected ids are still returned.
        val methods = from.deliveryMethods.filter {
            it.mode.toLogisticMode() == legacyDeliveryMethod.selectedDeliveryMode
        }.map {
            it.toDeliveryMethodInput()
        }

        return DeliveryMethodInputData(
            deliveryMethodId = legacyDeliveryMethod.deliveryMethodId,
            slotId = legacyDeliveryMethod.slotId,
            deliveryMethods = methods,
            locale = from.restaurantEntity.localization.locale,
        )
    }

    private companion object {

        /**
         * Id of the synthetic immediate slot; interval slots use their uuid instead.
         */
        const val slotIdNow = "NOW"
    }
}
