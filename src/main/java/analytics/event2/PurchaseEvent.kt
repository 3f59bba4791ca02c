/*
 * Builds a "purchase" event at revision 0 from price, currency and quantity (default 1) plus
 * optional product, coupon and cart ids. Optionals passed as null are left out of the properties.
 */
package analytics.event2

class PurchaseEvent(
    price: Double,
    currency: String,
    quantity: Int = 1,
    productId: String? = null,
    couponUsed: String? = null,
    cartId: String? = null
) : EventBuilder("purchase", 0) {

    private companion object;

    init {
        putNumber("price", price)
        putString("currency", currency)
        putNumber("quantity", quantity)
        putString("productId", productId)
        putString("couponUsed", couponUsed)
        putString("cartId", cartId)
    }
}
