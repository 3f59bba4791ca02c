/*
 * Produces one churn purchase event when the user is judged churned. The conditional attributes
 * are ignored, so merchant data has no effect.
 */
package app.acquisition.postorder

import app.acquisition.IsChurnUser
import app.acquisition.PurchaseEventBuilder
import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes

class GetChurnEvent(
    private val isChurnUser: IsChurnUser,
) : PurchaseEventBuilder {
    override suspend fun buildEvents(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes?,
    ): List<AfPurchaseEvent>? {
        // isChurnUser is invoked as a function with no order data passed in.
        return if (isChurnUser()) {
            listOf(AfPurchaseEvent.AfPurchaseChurn(purchaseAttributes))
        } else {
            null
        }
    }
}
