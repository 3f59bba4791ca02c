/*
 * Turns a restaurant model into a flat card list. An optional header card comes first, then one
 * review card per review in the order of from.reviews. Every review card carries the given
 * restaurant name and the restaurant id. When upvoting is enabled, each card also gets an upvote
 * state holding a ready-built request; when it is disabled, that field is null.
 */
package app.restaurantreviews

import app.card.core.Card2
import app.restaurantreviews.item.RecentReviewsItem
import app.restaurantreviews.item.RestaurantHeaderDetails
import app.restaurantreviews.item.RestaurantHeaderItem
import app.restaurantreviews.model.RecentReviewsModel
import app.restaurant.model.Restaurant as RestaurantModel
import app.restaurantreviews.model.ReviewModel
import app.review.card.ReviewItemCard
import app.review.card.ReviewItemCardData
import app.review.card.ReviewItemUpvoting
import app.review.upvote.IxriRelRequest

class RestaurantReviewsMapper {

    fun toItems(
        restaurantName: String?,
        from: RestaurantModel,
        withHeader: Boolean,
        isUpvotingEnabled: Boolean,
    ): List<Card2> {
        val items = mutableListOf<Card2>()

        // When withHeader is true the header sits at index 0 and reviews start at index 1.
        if (withHeader) items.add(mapRestaurantHeader(from))

        // With no reviews, the result is just the header, or an empty list if withHeader is false.
        from.reviews.forEach {
            items.add(mapReview(restaurantName, from.id, it, isUpvotingEnabled))
        }
        return items
    }

    private fun mapRestaurantHeader(restaurant: RestaurantModel): RestaurantHeaderItem {
        val details = RestaurantHeaderDetails(
            name = restaurant.name,
            rating = restaurant.rating,
            recentReviews = mapRecentReviews(restaurant.recentReviews),
        )
        return RestaurantHeaderItem(
            id = restaurant.id,
            details = details,
        )
    }

    /**
     * Copies count and label unchanged.
     */
    private fun mapRecentReviews(recentReviewsModel: RecentReviewsModel) = RecentReviewsItem(
        count = recentReviewsModel.count,
        label = recentReviewsModel.label,
    )

    private fun mapReview(
        restaurantName: String?,
        restaurantId: String,
        model: ReviewModel,
        isUpvotingEnabled: Boolean,
    ) = ReviewItemCard(
        cardId = model.cardId,
        content = ReviewItemCardData(
            name = model.name,
            rating = model.rating,
            comment = model.comment,
            commentDate = model.commentDate,
            reply = model.reply,
            replyDate = model.replyDate,
            restaurantName = restaurantName,
            upvoting = mapUpvoteState(
                isUpvotingEnabled = isUpvotingEnabled,
                review = model,
                restaurantId = restaurantId,
            ),
        ),
    )

    /**
     * Returns null when upvoting is disabled, so cards carry no upvote data at all. When enabled,
     * the request's upvoted field repeats the review's current state, the same value shown as
     * isUpvoted. reviewId is the review's cardId, and a null comment is sent as an empty string.
     */
    private fun mapUpvoteState(
        isUpvotingEnabled: Boolean,
        review: ReviewModel,
        restaurantId: String,
    ): ReviewItemUpvoting? {
        if (isUpvotingEnabled) {
            val state = review.upvoted
            val request = IxriRelRequest(
                restaurantId = restaurantId,
                comment = review.comment.orEmpty(),
                rating = review.rating.toInt(),
                reviewId = review.cardId,
                upvoted = state,
            )
            return ReviewItemUpvoting(
                isUpvoted = state,
                action = request,
            )
        } else return null
    }

}
