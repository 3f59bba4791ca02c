/*
 * Contract for reporting a completed order: totals, currency, merchant data, items, the candidate
 * purchase event types and user flags all arrive in one suspending call.
 */
package app.acquisition

import app.analytics.attributes2.PurchasedItem
import app.analytics.events11.PurchaseEventType
import java.math.BigDecimal
import java.util.Currency

interface PurchaseTracker {
    suspend fun trackPurchase(
        totalOrder: BigDecimal,
        orderNumber: Long,
        currency: Currency,
        merchantType: String,
        tags: List<String>,
        purchasedItems: List<PurchasedItem>,
        mainDishTypeCode: String,
        purchaseTypes: List<PurchaseEventType>,
        returningUser: Boolean,
        isChurn: Boolean,
    )
}
