/*
 * Describes the parameterless analytics event "view_pix_declined_reorder", which has version 0.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ViewPixDeclinedReorder : AnalyticsEvent {

    private val pageId = "view_pix_declined_reorder"
    private var priority = 0

    override val version get() = this.priority
    /**
     * An empty map typed String to Any?, matching the params shape of the other events.
     */
    override val params get() = mapOf<String, Any?>()
    override val id get() = this.pageId
}
