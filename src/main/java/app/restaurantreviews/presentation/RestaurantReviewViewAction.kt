package app.restaurantreviews.presentation

import app.api.AccessPoint

/**
 * What the reviews screen asks of its view model.
 */
sealed class RestaurantReviewViewAction {
    data class Init(
        val restaurantId: String,
        val name: String?,
        val source: String?,
        val accessPoint: AccessPoint
    ) : RestaurantReviewViewAction()

    data class LoadPage(val page: Int) : RestaurantReviewViewAction()

    object Reload : RestaurantReviewViewAction()
}
