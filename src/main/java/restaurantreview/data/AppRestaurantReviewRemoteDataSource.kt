/*
 * Loads one page of a restaurant's reviews from RestaurantReviewService and turns it into a domain
 * RestaurantReview through RestaurantReviewMapper. When remote config enables upvoting, the user's
 * locally stored upvoted order numbers are passed along so that matching reviews are flagged. A
 * service failure is reported to ErrorReporter and returned as ErrorModel.NetworkError. A success
 * with a null body becomes ErrorModelDefault.
 */
package restaurantreview.data

import app.di.monitoring.BackendErrorCode
import app.di.monitoring.ErrorReporter
import app.result2.Result2
import app.service.RestaurantReviewService
import errors.ErrorModel
import remoteconfig.service.RemoteConfigService
import restaurantreview.data.local.LocalUpvotingDatasource
import restaurantreview.domain.datasource.RestaurantReviewDataSource
import restaurantreview.domain.model.RestaurantReview

class AppRestaurantReviewRemoteDataSource(
    private val restaurantReviewService: RestaurantReviewService,
    private val backendEventsUseCases: ErrorReporter,
    private val restaurantMapper: RestaurantReviewMapper,
    private val remoteConfigService: RemoteConfigService,
    private val localUpvotingDatasource: LocalUpvotingDatasource
) : RestaurantReviewDataSource {

    override suspend fun getRestaurantReviews(
        userID: String,
        restaurantID: String,
        page: Int
    ): Result2<RestaurantReview, ErrorModel> {
        // The flag is read once, before the request, and applies to the whole page.
        val isUpvotingEnabled = remoteConfigService.isRestaurantReviewUpvotingEnabled()
        return when (val response = restaurantReviewService.getRestaurantReviews(restaurantID, page)) {
            is Result2.Success -> response.value?.let {
                // The mapper compares these order numbers as text. An empty list, used when
                // upvoting is off, leaves every review's isUpvoted false.
                val ixriRelList = if (isUpvotingEnabled) {
                    localUpvotingDatasource.getUpvotedOrderNumbers(restaurantID, userID)
                        .map { review -> review.orderNumber }
                } else {
                    emptyList()
                }


                Result2.Success(restaurantMapper.toRestaurantReview(restaurantID, it, ixriRelList))
            } ?: Result2.Failure(ErrorModel.ErrorModelDefault())
            is Result2.Failure -> {
                val exception = response.value
                // Reporting happens before the failure is returned. The description prefers the
                // error body's message and falls back to the exception's message.
                backendEventsUseCases.appErrorReport(
                    id = BackendErrorCode.BBX_E1,
                    errorDomain = exception.causeName,
                    errorDescription = exception.code.body?.message ?: exception.message
                )
                // The HTTP code is passed through, and the body message may be null when the error
                // carried no body.
                Result2.Failure(ErrorModel.NetworkError(exception.code.httpCode, exception.code.body?.message))
            }
        }
    }
}
