/*
 * View event for the app review options at version 1, reporting a nullable access point and the
 * screen type.
 */
package app.review.events

import app.analytics.events6.AnalyticsEvent

class ViewOptionAppReview(
    private val accessPoint: String?,
    private val screenType: String
) : AnalyticsEvent {
    override val id = "view_option_app_review"
    override val version = 1
    override val params = mapOf(
        "accessPoint" to accessPoint,
        "screenType" to screenType
    )
}
