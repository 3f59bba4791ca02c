/*
 * Carries an analytics event with id view_feed_profile and version zero, exposing its three
 * constructor strings as params under keys equal to their names.
 */
package app.analytics.events12

import app.analytics.events6.AnalyticsEvent

internal data class ViewFeedProfileEvent(
    private val accessPoint: String,
    private val viewReferenceId: String,
    private val authorId: String
) : AnalyticsEvent {

    override val id = "view_feed_profile"

    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "viewReferenceId" to viewReferenceId,
            "authorId" to authorId
        )

}
