/*
 * Emits one returning-user purchase event when the user has not purchased recently, and null
 * otherwise. Order and merchant attributes play no part in the decision.
 */
package app.acquisition.postorder

import app.acquisition.HasPurchasedRecentlyUseCase
import app.acquisition.PurchaseEventBuilder
import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes

class GetPurchaseReturningUserEvent(
    private val hasPurchasedRecently: HasPurchasedRecentlyUseCase,
) : PurchaseEventBuilder {
    override suspend fun buildEvents(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes?,
    ): List<AfPurchaseEvent>? {
        // This is a double negation: a true from hasPurchasedRecently yields null, and a false
        // yields the event.
        val isPurchaseReturningUser = !hasPurchasedRecently()

        if (!isPurchaseReturningUser) {
            return null
        }
        return listOf(AfPurchaseEvent.AfPurchaseReturningUser(purchaseAttributes))
    }
}
