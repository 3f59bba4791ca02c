package app.service

import app.result2.Result2
import app.webservice.MoshiRequestExecutor
import br.com.miretec.restaurantreview.data.datasource.service.RestaurantReviewApi
import br.com.miretec.restaurantreview.data.datasource.service.request.RestaurantReviewFilterRequest
import br.com.miretec.restaurantreview.data.datasource.service.response.RestaurantReviewResponse
import br.com.miretec.webservice.response.result.http.NetworkException
import com.squareup.moshi.Moshi

/**
 * Fetches one page of a restaurant's reviews; a successful call may still carry no data.
 */
class RestaurantReviewService(
    private val moshiWebService: MoshiRequestExecutor,
    private val moshi: Moshi
) {

    private val restaurantReviewApi: RestaurantReviewApi =
        moshiWebService.createRequests(RestaurantReviewApi::class.java)

    fun getRestaurantReviews(restaurantID: String, page: Int): Result2<RestaurantReviewResponse?, NetworkException> {
        val filterJson = moshi.adapter(RestaurantReviewFilterRequest::class.java)
            .toJson(RestaurantReviewFilterRequest(restaurantUuid = restaurantID, page = page))
        return moshiWebService.executeV3ForMoshiResponse(restaurantReviewApi.restaurantEvaluations(filterJson))
            .mapSuccess { it.data }
    }
}
