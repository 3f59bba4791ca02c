/*
 * Turns purchase event attributes into the matching analytics purchase payload.
 */
package app.acquisition.mappers

import app.analytics.attributes.PurchaseDralaTecAttributes
import app.analytics.attributes2.PurchaseDralaTecEventAttributes

interface PurchaseDralaTecEventMapping {
    fun toPurchaseDralaTecEvent(purchaseDralaTecEventAttributes: PurchaseDralaTecEventAttributes): PurchaseDralaTecAttributes
}
