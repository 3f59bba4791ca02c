package trackingevents

import app.analytics.events6.TrackingEvent

/**
 * How many items an order holds.
 */
data class ItemCountEvent(
    val orderId: String,
    val itemCount: Int
) : TrackingEvent {
    override val id: String = "order_item_count"
    override val version: Int = 0
    override val params: Map<String, Any?> get() = mapOf(
        "orderId" to orderId,
        "itemCount" to itemCount
    )
}
