/*
 * Defines a tracking event for choosing a store, with the merchant and the store's position.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class ClickSelectStore(
    val merchantId: String? = null,
    val merchantName: String? = null,
    val position: Number? = null
) : TrackingEvent {
    override val version: Int = 0
    private val eventName: String = "click_select_store"
    override val id: String = eventName
    override val params: Map<String, Any?>
        get() = mapOf(
            "merchantId" to merchantId,
            "merchantName" to merchantName,
            "position" to position
        )
}
