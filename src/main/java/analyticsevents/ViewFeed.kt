/*
 * Feed view analytics event, version 2; viewReferenceId is the only required field, and params
 * maps each field under its own name.
 */
package analyticsevents

import app.analytics.events6.AnalyticsEvent

data class ViewFeed(
    val accessPoint: String?,
    val viewReferenceId: String,
    val alias: String?,
    val anchorPostId: String?
) : AnalyticsEvent {
    override val id: String = "view_feed"
    override val version: Int = 2

    override val params: Map<String, Any?>
        get() =
            mapOf(
                "accessPoint" to accessPoint,
                "viewReferenceId" to viewReferenceId,
                "alias" to alias,
                "anchorPostId" to anchorPostId
            )
}
