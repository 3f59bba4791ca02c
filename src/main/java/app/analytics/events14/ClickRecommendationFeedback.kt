/*
 * Analytics event recording a like or dislike on recommended contents, with an optional reason.
 */
package app.analytics.events14

import app.analytics.events6.AnalyticsEvent

data class ClickRecommendationFeedback(
    val description: String,
    val recommendedContents : String,
    val option: FeedbackOption,
    val reason: String?
) : AnalyticsEvent {

    override val id = "click_recommendation_feedback"

    override val version = 0

    /**
     * The option is sent as its raw string, so DISLIKE becomes "dislike" rather than the enum
     * name.
     */
    override val params get() = mapOf(
        "description" to description,
        "recommendedContents" to recommendedContents,
        "option" to option.rawValue,
        "reason" to reason
    )

    enum class FeedbackOption(val rawValue: String) {
        LIKE("like"),
        DISLIKE("dislike")
    }
}
