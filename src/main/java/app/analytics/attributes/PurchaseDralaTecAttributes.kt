/*
 * Currency code and price are required; the order id may be null.
 */
package app.analytics.attributes

data class PurchaseDralaTecAttributes(
    val currencyCode: String,
    val price: Number,
    val orderId: String?
)
