package app.analytics.events

import app.analytics.events6.TrackingEvent

/**
 * A tap on the instant-transfer payment screen (copy the code, pay with the bank).
 */
data class PixClickEvent(
    val action: String? = null
) : TrackingEvent {
    override val id: String = "click_pix"
    override val version: Int = 0
    override val params: Map<String, Any?> get() = mapOf("action" to action)
}
