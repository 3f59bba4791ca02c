package app.restaurantreviews.item

import app.card.core.CardData

/**
 * What the reviews header card shows: the restaurant's name, grade and recent reviews.
 */
data class RestaurantHeaderDetails(
    val name: String,
    val rating: Double,
    val recentReviews: RecentReviewsItem
) : CardData
