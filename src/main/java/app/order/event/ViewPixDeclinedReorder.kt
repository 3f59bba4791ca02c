package app.order.event

import analytics.AnalyticsEvent

class ViewPixDeclinedReorder : AnalyticsEvent {

    private val pageId = "view_pix_declined_reorder"
    private var priority = 0

    override fun getVersion() = this.priority
    /**
     * Carries no parameters: an empty map typed String to Any? to match the other events.
     */
    override fun getParams() = mapOf<String, Any?>()
    override fun getId() = this.pageId
}
