package cart.rules

import app.acquisition.MerchantTagsMatcher
import app.analytics.events11.AddToCartEvent

/**
 * Emits a BraneRenAddToCart event when the tag matcher accepts the tags; returns null
 * otherwise.
 */
class BraneRenMerchantCartRule(
    private val isBraneRenMerchant: MerchantTagsMatcher
) : app.acquisition.AddToCartAttributesMapper {
    override fun map(
        addToCartAttributes: app.analytics.attributes.AddToCartAttributes,
        addToCartConditionalAttributes: app.analytics.attributes.AddToCartConditionalAttributes
    ): AddToCartEvent? {
        return if (isBraneRenMerchant.matches(addToCartConditionalAttributes.tags)) {
            AddToCartEvent.BraneRenAddToCart(addToCartAttributes)
        } else {
            null
        }
    }
}
