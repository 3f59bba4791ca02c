package app.restaurantreviews.model

/**
 * How many recent reviews the restaurant has, with the recent period in days as text.
 */
data class RecentReviewsModel(
    val count: Long,
    val label: String
)
