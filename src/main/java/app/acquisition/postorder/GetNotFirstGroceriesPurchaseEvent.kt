/*
 * Emits a restaurant purchase event for any order the grocery rule rejects. This makes it the
 * complement of the grocery builder that uses the same rule.
 */
package app.acquisition.postorder

import app.acquisition.GroceriesOrderRule
import app.acquisition.PurchaseEventBuilder
import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes

class GetNotFirstGroceriesPurchaseEvent(
    private val isGroceriesOrder: GroceriesOrderRule,
) : PurchaseEventBuilder {
    override suspend fun buildEvents(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes?,
    ): List<AfPurchaseEvent>? {
        // The result is negated here and negated again below, so the early return fires exactly
        // when the rule reports a grocery order.
        val notMercadoOrder = !isGroceriesOrder.isGroceriesOrder(
            merchantType = purchaseEventConditionalAttributes?.merchantType,
            merchantTags = purchaseEventConditionalAttributes?.tags,
            merchantMainDishTypeCode = purchaseEventConditionalAttributes?.mainDishTypeCode,
        )
        if (!notMercadoOrder) {
            return null
        }
        return listOf(AfPurchaseEvent.AfPurchaseRestaurant(purchaseAttributes))
    }
}
