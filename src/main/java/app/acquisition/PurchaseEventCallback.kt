package app.acquisition

import app.analytics.attributes2.AddToCartEventAttributes

/**
 * Add to Cart callback handle
 */
interface PurchaseEventCallback {

    /**
     * Add to cart handle used by usecases that want cart product details
     */
    fun handle(eventAttributes: AddToCartEventAttributes)
}
