/*
 * Builds delivery method input data from a merchant. map first asks the flags service whether the
 * merchant is a market, then maps the merchant's delivery methods through the order mapper. It
 * asks the selection service for the chosen id, time slot and mode, restricted to available times.
 * It then keeps only the merchant's delivery methods whose mode matches the selected mode and
 * turns their schedules into slot data. The locale comes from the merchant or, if that is absent,
 * from the flavor config.
 */
package app.groceries.mapper2

import app.mapper.OrderMapper
import merchant.model.MerchantModel
import app.merchant.service.GetMerchantFlagsService
import app.merchant.service.GetSelectedDeliveryMethodService
import app.delivery3.DeliveryMode2
import checkout.model.DeliveryMethodModel
import config.flavor.FlavorConfig
import delivery.output.DeliveryMethodData
import delivery.output.DeliveryMethodInputData
import delivery.output.SlotData

class MerchantDeliveryInputMapper(
    private val babel: FlavorConfig,
    private val getSelectedDeliveryMethod: GetSelectedDeliveryMethodService,
    private val getMerchantFlagsService: GetMerchantFlagsService,
    private val deliveryMethodModelMapper: OrderMapper<DeliveryMethodModel>
) : DeliveryInputMapper {

    override suspend fun map(from: MerchantModel): DeliveryMethodInputData {
        // Null tags are treated as an empty list before the market check.
        val isMarket = getMerchantFlagsService.execute(from.tags.orEmpty()).isMarket
        val deliveryMethods = from.deliveryMethods?.map(deliveryMethodModelMapper::mapFrom).orEmpty()
        // Destructuring relies on the result's first three components being id, time slot and
        // mode, in that order.
        val (selectedDeliveryMethodId, selectedTimeSlot, selectedDeliveryMode) = getSelectedDeliveryMethod.execute(
            merchantId = from.id,
            deliveryMethods = deliveryMethods,
            filterOnlyAvailableTime = true,
            isMarketMerchant = isMarket
        )

        // The options list is filtered from the merchant's own deliveryMethods, not from the
        // mapped list passed to the selection service.
        return DeliveryMethodInputData(
            selectedDeliveryMethodId = selectedDeliveryMethodId,
            selectedTimeSlot = selectedTimeSlot,
            selectedDeliveryMode = selectedDeliveryMode,
            deliveryMethods = mapOptionsForMode(from.deliveryMethods, selectedDeliveryMode),
            locale = from.locale ?: babel.getLocale()
        )
    }

    /**
     * Compares each method's mode string with the mode's enum name. With mode TAKEAWAY, only
     * methods whose mode is "TAKEAWAY" remain. A null input gives an empty list.
     */
    fun mapOptionsForMode(from: List<DeliveryMethodModel>?, mode: DeliveryMode2): List<DeliveryMethodData> {
        return from?.filter { it.mode == mode.name }?.map {
            DeliveryMethodData(
                id = it.id,
                maxTime = it.maxTime,
                minTime = it.minTime,
                priority = it.priority,
                type = toDeliveryMode(it.mode),
                availableSchedules = mapDeliveryOptions(it),
                title = it.title,
                value = it.value
            )
        }.orEmpty()
    }

    /**
     * Every slot is marked selected and not automatic, with available load -1. A method without a
     * schedule or time slots yields no slots.
     */
    private fun mapDeliveryOptions(deliveryMethod: DeliveryMethodModel): List<SlotData> {
        return deliveryMethod.schedule?.timeSlots?.map { response ->
            SlotData(
                id = response.id,
                automatic = false,
                availableLoad = -1,
                date = response.date,
                endTime = response.endTime,
                endDateTime = response.endDateTime,
                isSelected = true,
                price = response.price,
                startDateTime = response.startDateTime,
                startTime = response.startTime
            )
        }.orEmpty()
    }

    /**
     * Only the exact DELIVERY or TAKEAWAY names match; any other string, including a lowercase
     * variant, maps to UNKNOWN.
     */
    private fun toDeliveryMode(selectedMode: String): DeliveryMode2 {
        return when (selectedMode) {
            DeliveryMode2.DELIVERY.name -> DeliveryMode2.DELIVERY
            DeliveryMode2.TAKEAWAY.name -> DeliveryMode2.TAKEAWAY
            else -> DeliveryMode2.UNKNOWN
        }
    }
}
