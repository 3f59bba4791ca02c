/*
 * Maps a RestaurantReviewResponse into a domain RestaurantReview, replacing nulls with 0, 0.0, ""
 * or an empty list. Grades come only from criteria marked as restaurant with type "1-5". The
 * recent-reviews period is read from remote config, not from the response. Each evaluation's
 * upvote flag comes from membership of its order number's text in the caller's list.
 */
package restaurantreview.data

import br.com.miretec.restaurantreview.data.datasource.service.response.RestaurantReviewResponse
import remoteconfig.service.RemoteConfigService
import restaurantreview.domain.model.RecentReviews
import restaurantreview.domain.model.RestaurantReview
import restaurantreview.domain.model.ReviewEvaluation

class RestaurantReviewMapper(
    private val remoteConfigService: RemoteConfigService
) {

    /**
     * A null recentReviewsQuantity becomes 0. The period is fetched from RemoteConfigService on
     * every mapping.
     */
    private fun mapRecentReviews(response: RestaurantReviewResponse): RecentReviews {
        return RecentReviews(
            totalQuantity = response.recentReviewsQuantity ?: 0L,
            period = remoteConfigService.getRecentReviewsPeriod()
        )
    }

    /**
     * The first matching non-null average wins. For example, given averages [null,
     * {restaurant=false, "1-5", 4.0}, {restaurant=true, "1-5", 4.6}], the result is 4.6. With no
     * match the grade is 0.0.
     */
    private fun getRestaurantGrade(response: RestaurantReviewResponse): Double {
        return response
            .evaluationsAverages
            .filterNotNull()
            .firstOrNull {
                it.evaluationCriteria.restaurant && it.evaluationCriteria.type == RATE_5_TYPE
            }?.grade ?: 0.0
    }

    /**
     * A null evaluations list maps to an empty list. Upvote matching compares the stringified
     * orderNumber, so ixriRelList must hold the same text form, e.g. "123".
     */
    private fun mapEvaluations(response: RestaurantReviewResponse, ixriRelList: List<String>): List<ReviewEvaluation> {
        // Null entries are dropped. Each evaluation's grade uses the same restaurant and "1-5"
        // rule as the overall grade, and a missing customer name becomes an empty string.
        return response.evaluations?.filterNotNull()?.map { serviceEvaluation ->
            ReviewEvaluation(
                serviceEvaluation.orderNumber.toString(),
                name = serviceEvaluation.customer?.name ?: "",
                grade = serviceEvaluation.evaluationItens?.firstOrNull {
                    it.evaluationCriteria.restaurant && it.evaluationCriteria.type == RATE_5_TYPE
                }?.grade ?: 0.0,
                comment = serviceEvaluation.comment,
                commentDate = serviceEvaluation.commentDate,
                reply = serviceEvaluation.reply,
                replyDate = serviceEvaluation.replyDate,
                isUpvoted = ixriRelList.contains(serviceEvaluation.orderNumber.toString())
            )
        } ?: emptyList()
    }

    /**
     * averagesCount comes from response.size, with null treated as 0. All mapping is done fresh
     * for each call.
     */
    fun toRestaurantReview(restaurantID: String, response: RestaurantReviewResponse, ixriRelList: List<String>): RestaurantReview {
        return RestaurantReview(
            restaurantID = restaurantID,
            quantity = response.quantity ?: 0L,
            recentReviews = mapRecentReviews(response),
            averagesCount = response.size ?: 0,
            grade = getRestaurantGrade(response),
            evaluations = mapEvaluations(response, ixriRelList)
        )
    }

    companion object {
        /**
         * Both the overall grade and the per-evaluation grades match against this type, so
         * changing it affects both.
         */
        const val RATE_5_TYPE = "1-5"
    }
}
