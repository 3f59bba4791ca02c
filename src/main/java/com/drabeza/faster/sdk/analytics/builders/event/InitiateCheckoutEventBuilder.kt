/*
 * Builds an "initiate_checkout" event at revision 0 that always carries price and currency. Cart
 * id and coupon used are added only when they are non-null.
 */
package com.drabeza.faster.sdk.analytics.builders.event

class InitiateCheckoutEventBuilder(
    price: Double,
    currency: String,
    cartId: String? = null,
    couponUsed: String? = null,
) : EventBuilder(TYPE, revision = REVISION) {
    init {
        dimension(PRICE, price)
        dimension(CURRENCY, currency)
        dimension(CART_ID, cartId)
        dimension(COUPON_USED, couponUsed)
    }

    private companion object {
        const val REVISION = 0
        const val TYPE = "initiate_checkout"
    }
}
