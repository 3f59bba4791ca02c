/*
 * Sealed purchase event whose params carry only the currency, price and order id taken from
 * PurchaseDralaTecAttributes. These values are captured when the event is constructed. Its only
 * subclass fixes the event id, and version stays 0.
 */
package app.analytics.events11

import app.analytics.events6.AnalyticsEvent
import app.analytics.attributes.PurchaseDralaTecAttributes

sealed class DralaTecPurchaseEvent(purchaseDralaTecAttributes: PurchaseDralaTecAttributes) :
    AnalyticsEvent {

    override val version: Int = 0

    private val orderId = purchaseDralaTecAttributes.orderId
    private val currency = purchaseDralaTecAttributes.currencyCode
    private val price = purchaseDralaTecAttributes.price

    /**
     * The map is rebuilt on each read from the constructor copies, and its keys reuse the
     * af-prefixed names.
     */
    override val params: Map<String, Any?>
        get() = mapOf("afCurrency" to currency, "afPrice" to price, "afOrderId" to orderId)

    data class PurchaseDralaTec(private val purchaseDralaTecAttributes: PurchaseDralaTecAttributes) :
        DralaTecPurchaseEvent(purchaseDralaTecAttributes) {
        override val id: String = "af_purchase_ifood_card"
    }
}
