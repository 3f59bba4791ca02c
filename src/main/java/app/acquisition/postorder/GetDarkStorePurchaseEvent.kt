/*
 * Emits one dark-store purchase event when the merchant tags match, otherwise null. It has the
 * same shape as the tag-matching BraneRen builder.
 */
package app.acquisition.postorder

import app.acquisition.IsDarkStoreMerchant
import app.acquisition.PurchaseEventBuilder
import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes

class GetDarkStorePurchaseEvent(
    private val isDarkStoreMerchant: IsDarkStoreMerchant,
) : PurchaseEventBuilder {
    override suspend fun buildEvents(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes?,
    ): List<AfPurchaseEvent>? {
        // Merchant type and main dish code are not passed; only the tags decide.
        if (!isDarkStoreMerchant.matches(merchantTags = purchaseEventConditionalAttributes?.tags)) {
            return null
        }
        return listOf(AfPurchaseEvent.AfPurchaseDarkStore(purchaseAttributes))
    }
}
