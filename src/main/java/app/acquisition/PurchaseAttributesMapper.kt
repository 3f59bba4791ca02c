package app.acquisition

import app.analytics.attributes.PurchaseCardAttributes
import app.analytics.events11.CardPurchaseEvent

/**
 * Converts purchase card attributes into the event sent for a card purchase.
 */
interface PurchaseAttributesMapper {
    fun map(purchaseDralaTecAttributes: PurchaseCardAttributes): CardPurchaseEvent
}
