/*
 * Contract converting one set of purchase attributes into a single purchase event.
 */
package app.acquisition

import app.analytics.attributes.PurchaseDralaTecAttributes
import app.analytics.events11.DralaTecPurchaseEvent

interface PurchaseAttributesMapper {
    fun map(purchaseDralaTecAttributes: PurchaseDralaTecAttributes): DralaTecPurchaseEvent
}
