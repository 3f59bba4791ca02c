package app.analytics.contentview

import app.analytics.events6.AnalyticsEvent

/**
 * The content-view event the donation screens send: which view (sourceView) showed which content.
 * Keys match the property names, as in the other donation events.
 */
class ContentViewEvent(
    private val sourceView: String,
    private val content: String,
) : AnalyticsEvent {

    override val id: String = "content_view"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "sourceView" to sourceView,
            "content" to content,
        )
}
