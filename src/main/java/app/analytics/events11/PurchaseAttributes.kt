/*
 * Plain data holder for an order's purchase details, where only prices and items may be null.
 */
package app.analytics.events11

import java.math.BigDecimal

data class PurchaseAttributes(
    val currencyCode: String,
    val totalOrder: BigDecimal,
    val prices: List<Number>?,
    val orderNumber: String,
    val itemsQuantity: List<Number>,
    val itemsId: List<String>,
    val orderId: String,
    val shift: String,
    val items: String?,
    val contentType: String
)
