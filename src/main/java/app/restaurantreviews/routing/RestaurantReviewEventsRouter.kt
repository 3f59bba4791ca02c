package app.restaurantreviews.routing

import app.api.AccessPoint

/**
 * Sends the analytics events of the reviews screen: an upvote on a review, and the reviews list
 * being shown.
 */
interface RestaurantReviewEventsRouter {
    fun trackUpvote(restaurantId: String, comment: String?, rating: Int)

    fun routeToReviews(
        restaurantId: String,
        restaurantName: String,
        loadedEvaluations: Long,
        averageEvaluation: Double,
        cuisine: String?,
        accessPoint: AccessPoint
    )
}
