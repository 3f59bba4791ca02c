/*
 * Builds the purchase payload from the event's price and order id, both passed through unchanged.
 * The currency is the event's own when present, or the flavor's currency code.
 */
package app.acquisition.mappers

import app.analytics.attributes.PurchaseDralaTecAttributes
import app.analytics.attributes2.PurchaseDralaTecEventAttributes
import config.flavor.FlavorConfig

class PurchaseDralaTecEventMapper() : PurchaseDralaTecEventMapping {

    override fun toPurchaseDralaTecEvent(
        purchaseDralaTecEventAttributes: PurchaseDralaTecEventAttributes
    ): PurchaseDralaTecAttributes =
        PurchaseDralaTecAttributes(
            resolveSource(purchaseDralaTecEventAttributes),
            purchaseDralaTecEventAttributes.price,
            purchaseDralaTecEventAttributes.orderId
        )

    /**
     * Falls back to FlavorConfig.currencyCode only when the event's currency is null.
     */
    private fun resolveSource(
        purchaseDralaTecEventAttributes: PurchaseDralaTecEventAttributes
    ): String =
        purchaseDralaTecEventAttributes.currency
            .takeIf { it != null } ?: FlavorConfig.currencyCode
}
