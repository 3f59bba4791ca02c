/*
 * Contract for producing AppsFlyer purchase events from purchase attributes; SendEventPurchased
 * drops a null or empty result.
 */
package app.acquisition

import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes

interface PurchaseEventBuilder {
    suspend fun buildEvents(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes?
    ): List<AfPurchaseEvent>?
}
