/*
 * Sealed family of purchase events that copy fields out of PurchaseAttributes once, at
 * construction, and expose them through a params map with fixed keys. Each subclass supplies its
 * event id. Some subclasses also override businessModel, frequency (taken from a FetchState's
 * describe()) or the cache policy. Because params reads businessModel through normal overriding,
 * the Mercado variants report "MERCADO" and every other variant reports null. Variants that
 * override policy build a CacheConfig keyed by their own id, while the rest keep the uncached
 * default.
 */
package app.analytics.events11

import analytics11.CacheConfig

sealed class AfPurchaseEvent(
    purchaseAttributes: PurchaseAttributes
) : BaseAnalyticsEvent() {
    /**
     * Declared above policy, because policy's initializer reads this value and initializers run in
     * declaration order.
     */
    private val defaultPolicy: CacheConfig = CacheConfig.createUncached()
    /**
     * These copies are taken once in the constructor, and params reads them rather than going back
     * to purchaseAttributes.
     */
    private val currency = purchaseAttributes.currencyCode
    private val revenue = purchaseAttributes.totalOrder
    private val prices = purchaseAttributes.prices
    private val receiptId = purchaseAttributes.orderNumber
    private val contentIds = purchaseAttributes.itemsId
    private val quantities = purchaseAttributes.itemsQuantity
    private val orderId = purchaseAttributes.orderId
    private val shift = purchaseAttributes.shift
    private val content = purchaseAttributes.items
    private val contentType = purchaseAttributes.contentType

    /**
     * A new map is built on every read. Null values stay in the map as entries. afBusinessModel
     * reflects any subclass override, so AfPurchaseMercado yields "MERCADO" there.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "afCurrency" to currency,
            "afRevenue" to revenue,
            "afPrice" to prices,
            "afReceiptId" to receiptId,
            "afContentId" to contentIds,
            "afQuantity" to quantities,
            "afContentType" to contentType,
            "afBusinessModel" to businessModel,
            "afOrderId" to orderId,
            "shift" to shift,
            "afContent" to content,
        )

    override val version: Int = 0

    /**
     * Only AfPurchaseMercado and AfFirstOrderMercado override this value.
     */
    open val businessModel: String? = null

    /**
     * AfFirstOrder, AfFirstOrderMercado, AfPurchaseChurn and AfFirstOrderBeverage replace this
     * value with CacheConfig.create(id). Every other variant stays uncached.
     */
    open val policy: CacheConfig = defaultPolicy

    /**
     * As a data class, its equals and hashCode compare only purchaseAttributes; id is a body
     * property and is left out.
     */
    data class AfPurchase(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_purchase"
    }

    data class AfPurchaseMercado(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_purchase_mercado"
        override val businessModel: String? = "MERCADO"
    }

    data class AfRecurrentOrder(
        private val purchaseAttributes: PurchaseAttributes,
        private val frequencyAuditableReason: FetchState
    ) : AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_recurrent_order"
        /**
         * describe() runs once, when the event is constructed, so later changes to the FetchState
         * are not seen.
         */
        override val frequency: String? = frequencyAuditableReason.describe()
    }

    data class AfFirstOrder(
        private val purchaseAttributes: PurchaseAttributes,
        private val frequencyAuditableReason: FetchState
    ) : AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_first_order"
        override val frequency: String? = frequencyAuditableReason.describe()
        /**
         * id is declared above this line, so it is already set when this initializer passes it to
         * create.
         */
        override val policy: CacheConfig =
            CacheConfig.create(id)
    }

    data class AfFirstOrderMercado(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_first_order_mercado"
        override val businessModel: String? = "MERCADO"
        override val policy: CacheConfig =
            CacheConfig.create(id)
    }

    data class AfPurchaseChurn(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_purchase_churn"
        override val policy: CacheConfig =
            CacheConfig.create(id)
    }

    data class AfPurchaseRestaurant(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_purchase_restaurant"
    }

    data class AfPurchaseBeverage(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_purchase_beverage"
    }

    data class AfFirstOrderBeverage(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_first_order_beverage"
        override val policy: CacheConfig = CacheConfig.create(id)
    }

    data class AfPurchaseReturningUser(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_purchase_returning_user"
    }

    data class AfPurchaseDarkStore(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_purchase_darkstore"
    }

    data class AfPurchaseBraneRen(private val purchaseAttributes: PurchaseAttributes) :
        AfPurchaseEvent(purchaseAttributes) {
        override val id: String = "af_purchase_braneren"
    }
}
