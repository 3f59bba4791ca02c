/*
 * Analytics event with no data: params is always empty, so only id and version describe it.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ClickPixDeclinedReorder : AnalyticsEvent {
    override val id: String = "click_pix_declined_reorder"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = emptyMap()
}
