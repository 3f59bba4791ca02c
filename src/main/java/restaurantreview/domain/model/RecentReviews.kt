package restaurantreview.domain.model

/**
 * How many reviews the restaurant got within the recent period (in days) set by remote config.
 */
data class RecentReviews(
    val totalQuantity: Long,
    val period: Int
)
