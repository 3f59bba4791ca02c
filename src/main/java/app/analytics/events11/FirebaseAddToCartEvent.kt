/*
 * Add-to-cart event whose id is the name the caller passes in. It reports currency as a string,
 * price as "value" and the item bundles, at version 1.
 */
package app.analytics.events11

import app.analytics.events6.AnalyticsEvent
import android.os.Bundle
import app.analytics.attributes.AddToCartAttributes

data class FirebaseAddToCartEvent(
    private val eventName: String,
    private val addToCartAttributes: AddToCartAttributes,
    private val items: ArrayList<Bundle>
) : AnalyticsEvent {
    override val id: String = eventName
    override val version: Int = 1
    /**
     * The items entry holds the same ArrayList reference, so changes the caller makes to the list
     * show up in later reads.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "currency" to addToCartAttributes.currency.toString(),
            "value" to addToCartAttributes.price,
            "items" to items
        )
}
