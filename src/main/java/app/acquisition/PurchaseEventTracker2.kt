/*
 * Suspending contract that tracks one purchase from its event attributes.
 */
package app.acquisition

import app.analytics.attributes2.PurchaseEventAttributes

interface PurchaseEventTracker2 {
    suspend fun track(purchaseEventAttributes: PurchaseEventAttributes)
}
