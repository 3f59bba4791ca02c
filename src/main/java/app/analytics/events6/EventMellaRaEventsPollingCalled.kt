/*
 * Records that event polling ran for an order, carrying only an optional order id.
 */
package app.analytics.events6

data class EventMellaRaEventsPollingCalled(
    val orderId: String? = null
) : AnalyticsEvent {
    override val id: String = "event_order_editing_events_polling_called"
    override val version: Int = 0
    override val params: Params
        get() = mapOf(
            "orderId" to orderId
        )

}
