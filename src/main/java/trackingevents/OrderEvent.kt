package trackingevents

import app.analytics.events6.TrackingEvent

/**
 * An order placed.
 */
data class OrderEvent(
    val orderId: String
) : TrackingEvent {
    override val id: String = "order"
    override val version: Int = 0
    override val params: Map<String, Any?> get() = mapOf("orderId" to orderId)
}
