/*
 * Names the ChatIds option ids that ratingOption is compared against.
 */
package app.factories

import app.res.ChatIds

object EvaluationRatings {
    val defaultRating = ChatIds.firstRatingOption
    val unratedRating = ChatIds.secondRatingOption
    val skipRating = ChatIds.firstRatingOption
}
