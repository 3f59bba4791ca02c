/*
 * Builds an "add_to_cart" event at revision 0. Content id, content type, price and currency are
 * always set as dimensions. The cart id is added only when it is non-null.
 */
package com.drabeza.faster.sdk.analytics.builders.event

class AddToCartEventBuilder(
    contentId: String,
    contentType: String,
    price: Double,
    currency: String,
    cartId: String? = null,
) : EventBuilder(TYPE, revision = REVISION) {
    init {
        dimension(CONTENT_ID, contentId)
        dimension(CONTENT_TYPE, contentType)
        dimension(PRICE, price)
        dimension(CURRENCY, currency)
        dimension(CART_ID, cartId)
    }

    private companion object {
        const val REVISION = 0
        const val TYPE = "add_to_cart"
    }
}
