package app.restaurantreviews.item

/**
 * The recent reviews line of the header card.
 */
data class RecentReviewsItem(
    val count: Long,
    val label: String
)
