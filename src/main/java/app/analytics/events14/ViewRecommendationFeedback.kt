/*
 * Analytics event for a view of recommendation feedback, sending only the description and
 * recommended contents, both non-null strings.
 */
package app.analytics.events14

import app.analytics.events6.AnalyticsEvent

data class ViewRecommendationFeedback(
    val description: String,
    val recommendedContents : String
) : AnalyticsEvent {

    override val id = "view_recommendation_feedback"

    override val version = 0

    override val params get() = mapOf(
        "description" to description,
        "recommendedContents" to recommendedContents
    )
}
