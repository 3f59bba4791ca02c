/*
 * Produces a dark store add-to-cart event when the tags match, and null otherwise.
 */
package cart.rules

import app.acquisition.IsDarkStoreMerchant
import app.analytics.events11.AddToCartEvent

class DarkStoreMerchantCartRule(
    private val isDarkStoreMerchant: IsDarkStoreMerchant
) : app.acquisition.AddToCartAttributesMapper {
    override fun map(
        addToCartAttributes: app.analytics.attributes.AddToCartAttributes,
        addToCartConditionalAttributes: app.analytics.attributes.AddToCartConditionalAttributes
    ): AddToCartEvent? {
        // Only tags are examined here; merchantType and mainDishTypeCode are ignored.
        return if (isDarkStoreMerchant.matches(addToCartConditionalAttributes.tags)) {
            AddToCartEvent.DarkStoreAddToCart(addToCartAttributes)
        } else {
            null
        }
    }
}
