/*
 * Always returns exactly two events: a generic purchase event, then either a first-order or a
 * recurrent-order event chosen by the first-order use case. Unlike the other builders here, it
 * never returns null, and its return type is non-nullable.
 */
package app.acquisition.postorder

import app.acquisition.FirstOrderUseCase
import app.acquisition.PurchaseEventBuilder
import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes

class GetFrequencyPurchaseEvent(
    private val getRestaurantFirstOrder: FirstOrderUseCase,
) : PurchaseEventBuilder {
    override suspend fun buildEvents(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes?,
    ): List<AfPurchaseEvent> {
        // This is called once. Its isFirstOrder flag picks the event, and its reason is copied
        // into whichever event is built.
        val auditableFirstOrder = getRestaurantFirstOrder()

        val firstOrderRestaurant = if (auditableFirstOrder.isFirstOrder) {
            AfPurchaseEvent.AfFirstOrder(
                purchaseAttributes = purchaseAttributes,
                frequencyAuditableReason = auditableFirstOrder.frequencyAuditableReason,
            )
        } else {
            AfPurchaseEvent.AfRecurrentOrder(
                purchaseAttributes = purchaseAttributes,
                frequencyAuditableReason = auditableFirstOrder.frequencyAuditableReason,
            )
        }
        return listOf(
            AfPurchaseEvent.AfPurchase(purchaseAttributes),
            firstOrderRestaurant,
        )
    }
}
