package app.restaurantreviews.item

import app.card.core.StatefulCard

/**
 * The header card on top of the first page of reviews, of type "review-header-item".
 */
data class RestaurantHeaderItem(
    val id: String,
    val details: RestaurantHeaderDetails
) : StatefulCard {
    override val title: String = "review-header-item"
    override val subtitle: String = id
    override val state: RestaurantHeaderDetails = details
    override val actionUrl: String? = null
}
