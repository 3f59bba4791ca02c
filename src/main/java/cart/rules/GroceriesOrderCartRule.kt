/*
 * Produces an add-to-cart event when the groceries order check accepts the merchant type, tags and
 * main dish type code, and null otherwise.
 */
package cart.rules

import app.acquisition.GroceriesOrderRule
import app.analytics.events11.AddToCartEvent

class GroceriesOrderCartRule(
    private val isGroceriesOrder: GroceriesOrderRule
) : app.acquisition.AddToCartAttributesMapper {
    override fun map(
        addToCartAttributes: app.analytics.attributes.AddToCartAttributes,
        addToCartConditionalAttributes: app.analytics.attributes.AddToCartConditionalAttributes
    ): AddToCartEvent? {
        return if (
            isGroceriesOrder.isGroceriesOrder(
                addToCartConditionalAttributes.merchantType,
                addToCartConditionalAttributes.tags,
                addToCartConditionalAttributes.mainDishTypeCode
            )
        ) {
            // The event produced is MercadoAddToCart, not one named for groceries.
            AddToCartEvent.MercadoAddToCart(addToCartAttributes)
        } else {
            null
        }
    }
}
