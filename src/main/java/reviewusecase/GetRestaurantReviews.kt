/*
 * Fetches one page of a restaurant's reviews for the current customer, whose id comes from the
 * account lookup.
 */
package reviewusecase

import account.actions.AccountSnapshotLoader
import errors.ErrorModel
import app.restaurant.api.RestaurantPageFetcher
import app.result2.Result2
import restaurantreview.domain.model.RestaurantReview as RestaurantPage

internal class GetRestaurantReviews(
    private val userAccountUseCase: AccountSnapshotLoader,
    private val restaurantReviewRepository: RestaurantPageFetcher
) : GetRestaurantReviewsUseCase {

    override suspend fun getRestaurantReviews(
        restaurantId: String,
        page: Int
    ): Result2<RestaurantPage, ErrorModel> {
        // If the lookup fails or the account has no id, an empty string is sent as the user id,
        // and the fetch still runs.
        val customerId = when (val userAccountSuccess = userAccountUseCase()) {
            is Result2.Success -> userAccountSuccess.value
            is Result2.Failure -> null
        }?.id ?: ""

        // The repository's result, success or error, is returned unchanged.
        return restaurantReviewRepository.fetchRestaurantPage(
            userId = customerId,
            restaurantID = restaurantId,
            page = page
        )
    }
}
