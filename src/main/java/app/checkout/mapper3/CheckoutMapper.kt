/*
 * Turns the checkout response into a DeliveryModel2 holding the available delivery modes, the
 * resolved mode, the mapped delivery methods, a preselected schedule option and an express flag.
 * Each part reads the first merchant's delivery methods, sorted by ascending priority, and
 * getDeliveryMethods sorts them again on every call. Only checkoutResponse is read from the
 * parameters.
 */
package app.checkout.mapper3

import app.cart.DeliveryModel2
import app.cart.DeliveryModel.DeliveryMethod2
import app.cart.DeliveryModel.DeliveryMethodModel
import app.cart.DeliveryModel.DeliveryMode3
import app.common.orFalse
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse
import br.com.miretec.checkout.data.model.response.checkout.DeliveryMethodResponse
import checkout.merchant.firstMerchantData
import checkout.merchant.resolveDeliveryType
import bravavel.CartModelMapper

class CheckoutMapper(
    private val deliveryMethodMapper: DeliveryMethodMapper
) : Mapper<CartModelMapper.MapperParameters, DeliveryModel2> {

    /**
     * With no first-merchant data the list is empty, and every later step then yields empty lists
     * or null.
     */
    private fun getDeliveryMethods(response: CheckoutResponse): List<DeliveryMethodResponse> =
        (response.firstMerchantData()?.deliveryMethods ?: emptyList())
            .sortedWith(DeliveryMethodComparator())

    // Preselects the first available time slot of every scheduled method and returns the first
    // method, if any.
    private fun List<DeliveryMethodResponse>.selectEarliestDeliveryMethod() =
        this
            .map { deliveryMethod ->
                val schedule = deliveryMethod.schedule?.copy(
                    selectedTimeSlot = deliveryMethod.schedule?.timeSlots?.firstOrNull { it.isAvailable }
                )
                // Only the schedule changes; a method without a schedule keeps a null one.
                deliveryMethod.copy(schedule = schedule)
            }.firstOrNull()

    /**
     * Methods that the delivery method mapper maps to null are dropped.
     */
    private fun mapDeliveryMethods(response: CheckoutResponse): List<DeliveryMethodModel> =
        getDeliveryMethods(response)
            .mapNotNull { deliveryMethodMapper.mapFrom(it) }

    /**
     * Modes keep their priority order, and each mode appears once: modes A, B, A give A, B.
     */
    private fun mapDeliveryTypes(response: CheckoutResponse): List<DeliveryMode3> =
        getDeliveryMethods(response).map { DeliveryMode3.parse(it.mode) }.distinct()

    private fun buildModel(response: CheckoutResponse) = DeliveryModel2(
        availableEvneVo = mapDeliveryTypes(response),
        selectedDeliveryMode = buildPaymentInfo(response),

        availableDeliveryMethods = mapDeliveryMethods(response),
        selectedDeliveryMethod = buildScheduleOption(response),

        isGroceriesExpressDelivery = isExpressDelivery(response)
    )

    // Express when the merchant config flag is "S" or the merchant carries the quick commerce tag.
    private fun isExpressDelivery(response: CheckoutResponse): Boolean =
        response.merchant.first().merchant.run {
            // The match is case-sensitive, so "s" does not count, and a missing config or missing
            // tags count as false.
            config?.get(GROCERIES_EXPRESS_DELIVERY)
                .equals("S").orFalse() ||
                tags?.contains(QUICK_COMMERCE_DS).orFalse()
        }

    /**
     * The delivery method already set on the response wins; the earliest sorted method is only a
     * fallback.
     */
    private fun buildScheduleOption(response: CheckoutResponse): DeliveryMethod2? {
        val deliveryMethodResponses = getDeliveryMethods(response)
        val deliveryMethodResponse =
            (response.deliveryMethod ?: deliveryMethodResponses.selectEarliestDeliveryMethod()) ?: return null

        // Methods without a schedule give no option at all, not an OnDemand one.
        deliveryMethodResponse.schedule ?: return null

        // A selected slot gives Slot(method id, slot id); otherwise the result is OnDemand. In the
        // fallback path this happens when the method has no available time slot.
        val selectedTimeSlot = deliveryMethodResponse.schedule?.selectedTimeSlot
        return if (selectedTimeSlot != null) {
            DeliveryMethod2.Slot(
                deliveryMethodId = deliveryMethodResponse.id,
                slotId = selectedTimeSlot.id
            )
        } else {
            DeliveryMethod2.OnDemand(deliveryMethodResponse.id)
        }
    }

    private fun buildPaymentInfo(response: CheckoutResponse) = response.resolveDeliveryType()

    private fun mapParameters(parameters: CartModelMapper.MapperParameters): DeliveryModel2 = buildModel(parameters.checkoutResponse)

    companion object {
        private const val GROCERIES_EXPRESS_DELIVERY = "GROCERIES_EXPRESS_DELIVERY"
        private const val QUICK_COMMERCE_DS = "QUICK_COMMERCE_DS"
    }

    override fun mapFrom(from: CartModelMapper.MapperParameters): DeliveryModel2 {return mapParameters(from) }
}
