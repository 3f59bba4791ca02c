/*
 * Always maps to a standard add-to-cart event and ignores the conditional attributes, so its
 * return type is non-null.
 */
package cart.rules

import app.analytics.events11.AddToCartEvent

class UnconditionalCartRule : app.acquisition.AddToCartAttributesMapper {
    override fun map(
        addToCartAttributes: app.analytics.attributes.AddToCartAttributes,
        addToCartConditionalAttributes: app.analytics.attributes.AddToCartConditionalAttributes
    ): AddToCartEvent {
        return AddToCartEvent.StandardAddToCart(addToCartAttributes)
    }
}
