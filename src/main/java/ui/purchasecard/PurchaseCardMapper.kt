/*
 * Wraps the given purchase attributes, unchanged, in a PurchaseDralaTec event.
 */
package ui.purchasecard

import app.acquisition.PurchaseAttributesMapper
import app.analytics.attributes.PurchaseDralaTecAttributes
import app.analytics.events11.DralaTecPurchaseEvent

class PurchaseCardMapper : PurchaseAttributesMapper {
    override fun map(purchaseDralaTecAttributes: PurchaseDralaTecAttributes): DralaTecPurchaseEvent =
        DralaTecPurchaseEvent.PurchaseDralaTec(purchaseDralaTecAttributes)
}
