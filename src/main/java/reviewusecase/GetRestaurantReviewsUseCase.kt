package reviewusecase

import errors.ErrorModel
import app.result2.Result2
import restaurantreview.domain.model.RestaurantReview as RestaurantPage

/**
 * Responsible for fetching a page of the reviews of a restaurant for the current customer.
 */

interface GetRestaurantReviewsUseCase {
    /**
     * The page number is passed through unchanged; no range check happens here.
     */
    suspend fun getRestaurantReviews(
        restaurantId: String, page: Int
    ): Result2<RestaurantPage, ErrorModel>
}
