/*
 * Fetches one numbered page for a user and restaurant: a RestaurantReview, aliased RestaurantPage,
 * or an error.
 */
package app.restaurant.api

import restaurantreview.domain.model.RestaurantReview as RestaurantPage
import app.result2.Result2
import errors.ErrorModel

interface RestaurantPageFetcher {
    suspend fun fetchRestaurantPage(
        userId: String,
        restaurantID: String,
        page: Int,
    ): Result2<RestaurantPage, ErrorModel>
}
