package restaurantreview.domain.datasource

import app.restaurant.api.RestaurantPageFetcher
import app.result2.Result2
import errors.ErrorModel
import restaurantreview.domain.model.RestaurantReview

/**
 * Source of a restaurant's review pages; it serves as the RestaurantPageFetcher too.
 */
interface RestaurantReviewDataSource : RestaurantPageFetcher {
    suspend fun getRestaurantReviews(
        userID: String,
        restaurantID: String,
        page: Int
    ): Result2<RestaurantReview, ErrorModel>

    override suspend fun fetchRestaurantPage(
        userId: String,
        restaurantID: String,
        page: Int,
    ): Result2<RestaurantReview, ErrorModel> = getRestaurantReviews(userId, restaurantID, page)
}
