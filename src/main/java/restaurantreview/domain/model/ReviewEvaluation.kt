package restaurantreview.domain.model

import java.util.Date

/**
 * One customer's review of an order; id is the order number as text.
 */
data class ReviewEvaluation(
    val id: String,
    val name: String,
    val grade: Double,
    val comment: String?,
    val commentDate: Date?,
    val reply: String?,
    val replyDate: Date?,
    val isUpvoted: Boolean
)
