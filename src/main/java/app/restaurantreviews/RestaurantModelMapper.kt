package app.restaurantreviews

import app.restaurant.model.Restaurant
import app.restaurantreviews.model.RecentReviewsModel
import app.restaurantreviews.model.ReviewModel
import restaurantreview.domain.model.RestaurantReview

/**
 * Turns one fetched page of reviews into the screen's model; the name comes from the screen's
 * arguments, since the page does not carry it.
 */
fun RestaurantReview.toRestaurant(name: String) = Restaurant(
    id = restaurantID,
    name = name,
    rating = grade,
    recentReviews = RecentReviewsModel(
        count = recentReviews.totalQuantity,
        label = recentReviews.period.toString(),
    ),
    reviews = evaluations.map {
        ReviewModel(
            cardId = it.id,
            name = it.name,
            rating = it.grade,
            comment = it.comment,
            commentDate = it.commentDate,
            reply = it.reply,
            replyDate = it.replyDate,
            upvoted = it.isUpvoted,
        )
    },
    totalReviews = quantity.toInt(),
)
