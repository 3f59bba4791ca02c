/*
 * Contract for sending one add-to-cart event from its attributes and the conditional attributes
 * that select event types.
 */
package app.acquisition

import app.analytics.attributes.AddToCartAttributes
import app.analytics.attributes.AddToCartConditionalAttributes

interface AddToCartEventSender {
    fun send(
        addToCartAttributes: AddToCartAttributes,
        addToCartConditionalAttributes: AddToCartConditionalAttributes
    )
}
