/*
 * Maps add-to-cart attributes to a beverage add-to-cart event when the eligibility check passes on
 * merchant type, tags and main dish type code, and to null otherwise.
 */
package cart.rules

import app.acquisition.MerchantEligibility
import app.analytics.events11.AddToCartEvent

class BeverageMerchantCartRule(
    private val isBeverageMerchant: MerchantEligibility
) : app.acquisition.AddToCartAttributesMapper {
    override fun map(
        addToCartAttributes: app.analytics.attributes.AddToCartAttributes,
        addToCartConditionalAttributes: app.analytics.attributes.AddToCartConditionalAttributes
    ): AddToCartEvent? {
        // All three conditional attributes go to the check; the plain attributes are only placed
        // into the event.
        return if (
            isBeverageMerchant.isEligible(
                addToCartConditionalAttributes.merchantType,
                addToCartConditionalAttributes.tags,
                addToCartConditionalAttributes.mainDishTypeCode
            )
        ) {
            AddToCartEvent.BeverageAddToCart(addToCartAttributes)
        } else {
            null
        }
    }
}
