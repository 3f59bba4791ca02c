/*
 * Contract for choosing which add-to-cart event types apply to a cart action's conditional
 * attributes.
 */
package app.acquisition

import app.analytics.attributes.AddToCartConditionalAttributes
import app.analytics.events11.FirebaseAddToCartType

interface AddToCartTypes {

    fun resolveTypes(addToCartConditionalAttributes: AddToCartConditionalAttributes): List<FirebaseAddToCartType>
}
