package app.review.events2

import app.analytics.events6.TrackingEvent

// title: Clique no botão de votação positiva (upvoting) em uma avaliação
data class ClickReviewUpvoting(
    val partnerId: String,
    val comment: String,
    val rating: Int,
) : TrackingEvent {
    override val id: String = "click_review_upvoting"
    override val version: Int = 0
    /**
     * The map is rebuilt on each read, and its keys match the property names.
     */
    override val params: Map<String, Any>
        get() = mapOf(
            "partnerId" to partnerId,
            "comment" to comment,
            "rating" to rating
        )
}
