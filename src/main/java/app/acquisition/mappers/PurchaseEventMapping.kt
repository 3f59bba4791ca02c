/*
 * Turns purchase event attributes into the analytics purchase payload.
 */
package app.acquisition.mappers

import app.analytics.attributes2.PurchaseEventAttributes
import app.analytics.events11.PurchaseAttributes

interface PurchaseEventMapping {
    fun toPurchaseEvent(purchaseEventAttributes: PurchaseEventAttributes): PurchaseAttributes
}
