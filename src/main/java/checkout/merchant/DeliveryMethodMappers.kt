/*
 * Extension functions that turn checkout data into delivery choices: ordering methods by priority,
 * reducing them to distinct modes, mapping the chosen method to a selection, and deciding which
 * DeliveryMode3 applies. FulfillmentType TAKEAWAY and DELIVERY map one to one onto DeliveryMode3.
 */
package checkout.merchant

import app.cart.DeliveryModel
import app.cart.DeliveryModel.DeliveryMethod2
import app.cart.DeliveryModel2
import app.cart.DeliveryModel.DeliveryMethodModel
import app.cart.DeliveryModel.DeliveryMode3
import app.cart.FulfillmentType
import app.cart.DeliveryMethod
import app.cart.InitialCheckoutValuesModel
import app.checkout.mapper2.CheckoutOrderMapper2
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse

/**
 * Methods are sorted by ascending priority, with null priorities first, and any the mapper returns
 * null for are dropped.
 */
fun InitialCheckoutValuesModel.mapToDeliveryModels(
        initialDeliveryMethodToModelMapper: CheckoutOrderMapper2
): List<DeliveryMethodModel> = deliveryMethods
        .sortedBy { it.priority }
        .mapNotNull { initialDeliveryMethodToModelMapper.mapFrom(it) }
/**
 * Keeps the first method of each mode in list order, so the result has at most two entries.
 */
fun InitialCheckoutValuesModel.distinctDeliveryTypes() =
    deliveryMethods.distinctBy { it.mode }.map {
        when (it.mode) {
            FulfillmentType.TAKEAWAY -> DeliveryMode3.TAKEAWAY
            FulfillmentType.DELIVERY -> DeliveryMode3.DELIVERY
        }
    }
/**
 * Only the chosen method's ids are carried over; with no choice the result is null.
 */
fun InitialCheckoutValuesModel.toAddressSelection(): DeliveryModel.DeliveryMethod2? =
    when (selectedDeliveryMethodData) {
        is DeliveryMethod.Slot -> DeliveryModel.DeliveryMethod2.Slot(
            deliveryMethodId = selectedDeliveryMethodData.deliveryMethodId,
            slotId = selectedDeliveryMethodData.slotId
        )

        is DeliveryMethod.OnDemand -> DeliveryModel.DeliveryMethod2.OnDemand(
            deliveryMethodId = selectedDeliveryMethodData.deliveryMethodId
        )

        null -> null
    }
fun InitialCheckoutValuesModel.selectedDeliveryType(): DeliveryMode3 =
    if (selectedDeliveryMethodData != null) {
        when (selectedDeliveryMethodData.deliveryMode) {
            FulfillmentType.TAKEAWAY -> DeliveryMode3.TAKEAWAY
            FulfillmentType.DELIVERY -> DeliveryMode3.DELIVERY
        }
    } else {
        // With nothing selected, the lowest priority value wins and null priorities count as
        // Int.MAX_VALUE, so priorities null and 3 pick the method with 3. An empty list falls back
        // to DELIVERY.
        when (deliveryMethods.minByOrNull { it.priority ?: Int.MAX_VALUE }?.mode?:FulfillmentType.DELIVERY) {
            FulfillmentType.TAKEAWAY -> DeliveryMode3.TAKEAWAY
            FulfillmentType.DELIVERY -> DeliveryMode3.DELIVERY
        }
    }
/**
 * Uses the mode of the response's selected method. If that mode parses to DELIVERY but does not
 * match DELIVERY's type string (ignoring case), the mode of the merchant's first method by
 * priority is used instead.
 */
fun CheckoutResponse.resolveDeliveryType(): DeliveryMode3 {
    val selectedDelivery = firstMerchantData()?.deliveryMethods.orEmpty()
    val merchantDeliveryMethod = selectedDelivery.sortedBy { it.priority }.firstOrNull()
    val selectedMethodType =
        DeliveryMode3.parse(deliveryMethod?.mode.orEmpty())
    val merchantMethodType = DeliveryMode3.parse(merchantDeliveryMethod?.mode.orEmpty())
    return when {
        selectedMethodType == DeliveryMode3.DELIVERY &&
                !selectedMethodType.getType().equals(deliveryMethod?.mode, true) -> {
            merchantMethodType
        }
        else -> selectedMethodType
    }
}
