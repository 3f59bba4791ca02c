package trackingevents

import app.analytics.events6.TrackingEvent

/**
 * The satisfaction score the user gave, with the order and the feedback chosen, when any.
 */
data class RatingEvent(
    val rating: Int,
    val orderUuidSelected: String?,
    val feedbackMessageId: String?,
    val feedback: String?
) : TrackingEvent {
    override val id: String = "survey_rating"
    override val version: Int = 0
    override val params: Map<String, Any?> get() = mapOf(
        "rating" to rating,
        "orderUuidSelected" to orderUuidSelected,
        "feedbackMessageId" to feedbackMessageId,
        "feedback" to feedback
    )
}
