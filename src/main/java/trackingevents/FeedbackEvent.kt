package trackingevents

import app.analytics.events6.TrackingEvent

/**
 * The feedback the user sent in a survey.
 */
data class FeedbackEvent(
    val feedbackMessageId: String?,
    val feedback: String?
) : TrackingEvent {
    override val id: String = "survey_feedback"
    override val version: Int = 0
    override val params: Map<String, Any?> get() = mapOf(
        "feedbackMessageId" to feedbackMessageId,
        "feedback" to feedback
    )
}
