package app.restaurant.model

import app.restaurantreviews.model.RecentReviewsModel
import app.restaurantreviews.model.ReviewModel

/**
 * A restaurant's reviews as shown on the reviews screen: its grade, the recent count, the reviews
 * of the page loaded, and the total on the server.
 */
data class Restaurant(
    val id: String,
    val name: String,
    val rating: Double,
    val recentReviews: RecentReviewsModel,
    val reviews: List<ReviewModel>,
    val totalReviews: Int
)
