/*
 * Content-view event whose id is the name the caller passes in. It reports currency, an optional
 * price as "value" and the item bundles, at version 1.
 */
package app.analytics.events11

import app.analytics.events6.AnalyticsEvent
import android.os.Bundle

data class FirebaseContentViewEvent(
    private val eventName: String,
    private val currency: String,
    private val price: Double?,
    private val items: ArrayList<Bundle>
) :
    AnalyticsEvent {
    override val id: String = eventName
    override val version: Int = 1
    /**
     * When price is null, "value" is still present in the map, with a null value.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "currency" to currency,
            "value" to price,
            "items" to items
        )
}
