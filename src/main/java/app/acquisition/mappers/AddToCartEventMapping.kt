/*
 * Turns add-to-cart event attributes into the analytics add-to-cart payload.
 */
package app.acquisition.mappers

import app.analytics.attributes.AddToCartAttributes
import app.analytics.attributes2.AddToCartEventAttributes

interface AddToCartEventMapping {
    fun toAddToCartEvent(addToCartEventAttributes: AddToCartEventAttributes): AddToCartAttributes
}
