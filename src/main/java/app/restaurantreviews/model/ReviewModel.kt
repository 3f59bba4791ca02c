package app.restaurantreviews.model

import java.util.Date

/**
 * One review of the reviews screen; cardId is the review's order number and upvoted tells whether
 * the current customer upvoted it.
 */
data class ReviewModel(
    val cardId: String,
    val name: String,
    val rating: Double,
    val comment: String?,
    val commentDate: Date?,
    val reply: String?,
    val replyDate: Date?,
    val upvoted: Boolean
)
