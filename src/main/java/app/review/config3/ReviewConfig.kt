/*
 * Declares the two review settings: whether upvoting is on and the order-review day count.
 */
package app.review.config3

interface ReviewConfig {

    fun isUpvotingEnabled(): Boolean

    fun getOrderReviewDaysCount(): Int
}
