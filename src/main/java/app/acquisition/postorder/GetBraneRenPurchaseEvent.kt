/*
 * Emits a single BraneRen purchase event when the merchant tags match, and null otherwise.
 */
package app.acquisition.postorder

import app.acquisition.MerchantTagsMatcher
import app.acquisition.PurchaseEventBuilder
import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes

class GetBraneRenPurchaseEvent(
    private val isBraneRenMerchant: MerchantTagsMatcher,
) : PurchaseEventBuilder {
    override suspend fun buildEvents(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes?,
    ): List<AfPurchaseEvent>? {
        // Only the tags are consulted. A missing conditional-attributes object passes null tags to
        // the matcher, which then decides the outcome.
        if (!isBraneRenMerchant.matches(merchantTags = purchaseEventConditionalAttributes?.tags)) {
            return null
        }
        return listOf(AfPurchaseEvent.AfPurchaseBraneRen(purchaseAttributes))
    }
}
