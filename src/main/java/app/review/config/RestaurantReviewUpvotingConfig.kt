/*
 * Implements TypedConfig for the review-upvoting setting. It supplies the key, a timestamp, a
 * default value constructed per instance, and an id and name for the fallback condition.
 */
package app.review.config

import br.com.miretec.restaurantreview.configuration.alvivia.RestaurantReviewUpvotingValue
import app.config13.TypedConfig

class RestaurantReviewUpvotingConfig: TypedConfig<RestaurantReviewUpvotingValue> {
    override val key: String = "restaurant_review_upvoting"
    override val updatedAt: String = "2022-07-22T18:11:02.564Z"
    override val defaultValue: RestaurantReviewUpvotingValue = RestaurantReviewUpvotingValue()
    override val defaultConditionId: String = "ea08b5a7-8786-4d8f-a15f-e1195f9a3837"
    override val defaultConditionName: String = "FALLBACK"
}
