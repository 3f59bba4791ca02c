package restaurantreview.domain.model

/**
 * One page of a restaurant's reviews: the totals and grade of the restaurant and the evaluations
 * of the page.
 */
data class RestaurantReview(
    val restaurantID: String,
    val quantity: Long,
    val recentReviews: RecentReviews,
    val averagesCount: Int,
    val grade: Double,
    val evaluations: List<ReviewEvaluation>
)
