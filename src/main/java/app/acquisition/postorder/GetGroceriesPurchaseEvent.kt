/*
 * Builds grocery purchase events. A grocery-order rule gates the whole result, and a separate
 * first-order provider decides whether a first-order event follows the purchase event.
 */
package app.acquisition.postorder

import app.acquisition.GroceriesOrderRule
import app.acquisition.PurchaseEventBuilder
import app.acquisition.SuspendBooleanProvider
import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes

class GetGroceriesPurchaseEvent(
    private val isGroceriesOrder: GroceriesOrderRule,
    private val isGroceriesFirstOrder: SuspendBooleanProvider,
) : PurchaseEventBuilder {
    override suspend fun buildEvents(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes?,
    ): List<AfPurchaseEvent>? {
        // From here on, the name refers to the local Boolean, not the injected rule.
        val isGroceriesOrder = isGroceriesOrder.isGroceriesOrder(
            merchantType = purchaseEventConditionalAttributes?.merchantType,
            merchantTags = purchaseEventConditionalAttributes?.tags,
            merchantMainDishTypeCode = purchaseEventConditionalAttributes?.mainDishTypeCode,
        )

        if (!isGroceriesOrder) {
            return null
        }

        val events = listOf<AfPurchaseEvent>(AfPurchaseEvent.AfPurchaseMercado(purchaseAttributes)).toMutableList()
        // The first-order check runs only for grocery orders, so a non-grocery order never invokes
        // the provider.
        if (isGroceriesFirstOrder()) {
            events += AfPurchaseEvent.AfFirstOrderMercado(purchaseAttributes)
        }
        return events
    }
}
