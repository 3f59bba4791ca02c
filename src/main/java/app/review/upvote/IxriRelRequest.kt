package app.review.upvote

import app.action.CardAction

/**
 * A tap on a review's upvote button: which review of which restaurant, and whether it is now
 * upvoted.
 */
data class IxriRelRequest(
    val restaurantId: String,
    val comment: String,
    val rating: Int,
    val reviewId: String,
    val upvoted: Boolean
) : CardAction {
    override val actionType: String = "default"
}
