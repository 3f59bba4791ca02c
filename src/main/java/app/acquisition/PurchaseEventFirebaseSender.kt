/*
 * Contract for forwarding a completed purchase's attributes to Firebase tracking.
 */
package app.acquisition

import app.analytics.attributes2.PurchaseEventAttributes

interface PurchaseEventFirebaseSender {
    suspend operator fun invoke(purchaseEventAttributes: PurchaseEventAttributes)
}
