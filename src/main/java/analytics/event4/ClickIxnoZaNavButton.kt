/*
 * Tracking event for a navigation button click, carrying the order's uuid and status.
 */
package analytics.event4

import app.analytics.events6.TrackingEvent

data class ClickIxnoZaNavButton(
        private val orderUuid: String,
        private val orderStatus: String
) : TrackingEvent {
    override val id: String = "click_waiting_share_nav_button"
    override val version: Int = 0
    /**
     * Both values are non-null, so the map can be typed String to String.
     */
    override val params: Map<String, String>
        get() = mapOf(
                "orderUuid" to orderUuid,
                "orderStatus" to orderStatus
        )
}
