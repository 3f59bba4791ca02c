/*
 * Maps a selected delivery choice to a DeliveryMethod. Only TAKEAWAY maps to takeaway fulfillment,
 * and every other mode maps to DELIVERY. A null slotId gives OnDemand; otherwise Slot carries that
 * slotId.
 */
package app.merchant.cart

import app.cart.DeliveryMethod
import app.cart.FulfillmentType
import app.delivery3.DeliveryMode

fun SelectedDeliveryMethodModel.toDeliveryMethod(): DeliveryMethod =
    when (selectedDeliveryMode) {
        DeliveryMode.TAKEAWAY -> {
            if (slotId == null) DeliveryMethod.OnDemand(FulfillmentType.TAKEAWAY, deliveryMethodId)
            else DeliveryMethod.Slot(FulfillmentType.TAKEAWAY, deliveryMethodId, slotId)
        }
        else -> {
            if (slotId == null) DeliveryMethod.OnDemand(FulfillmentType.DELIVERY, deliveryMethodId)
            else DeliveryMethod.Slot(FulfillmentType.DELIVERY, deliveryMethodId, slotId)
        }
    }
