/*
 * Analytics event recording a highlight banner's text and optional action, sent at version 0 under
 * a fixed id.
 */
package app.orders.events

import app.analytics.events6.TrackingEvent

data class PrintOrderListHighlightBanner(
    private val text: String,
    private val action: String?
) : TrackingEvent {

    override val version: Int = 0

    override val id: String = "print_order_list_highlight_banner"

    /**
     * A null action is kept as a null map entry.
     */
    override val params: Map<String, Any?> = mapOf(
        "text" to text,
        "action" to action
    )
}
