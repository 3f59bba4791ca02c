/*
 * Builds a "purchase" event at revision 0 with price, currency and quantity always present;
 * quantity defaults to 1 and is stored through the Number overload. Product id, coupon and cart id
 * appear only when they are non-null.
 */
package com.drabeza.faster.sdk.analytics.builders.event

class PurchaseEventBuilder(
    price: Double,
    currency: String,
    quantity: Int = 1,
    productId: String? = null,
    couponUsed: String? = null,
    cartId: String? = null,
) : EventBuilder(TYPE, revision = REVISION) {
    init {
        dimension(PRICE, price)
        dimension(CURRENCY, currency)
        dimension(QUANTITY, quantity)
        dimension(PRODUCT_ID, productId)
        dimension(COUPON_USED, couponUsed)
        dimension(CART_ID, cartId)
    }

    private companion object {
        const val REVISION = 0
        const val TYPE = "purchase"
    }
}
