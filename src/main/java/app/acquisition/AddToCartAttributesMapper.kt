/*
 * Defines the contract that turns add-to-cart attributes plus their conditional attributes into
 * one add-to-cart event, which may be null.
 */
package app.acquisition

import app.analytics.attributes.AddToCartAttributes
import app.analytics.attributes.AddToCartConditionalAttributes
import app.analytics.events11.AddToCartEvent

interface AddToCartAttributesMapper {

    fun map(
        addToCartAttributes: AddToCartAttributes,
        addToCartConditionalAttributes: AddToCartConditionalAttributes
    ): AddToCartEvent?
}
