/*
 * Click-on-feed-header analytics event, version 0, whose two optional fields default to null and
 * are sent as parameters.
 */
package analyticsevents

import app.analytics.events6.AnalyticsEvent

data class ClickFeedHeader(
    val origin: String? = null,
    val viewReferenceId: String? = null
) : AnalyticsEvent {
    override val id: String = "click_feed_header"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() =
            mapOf(
                "origin" to origin,
                "viewReferenceId" to viewReferenceId
            )
}
