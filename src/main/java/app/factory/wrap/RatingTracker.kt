/*
 * Declares the analytics calls the rating flow makes: submitting a rating, opening the evaluation
 * from an entry point, reporting the submission result and viewing an order.
 */
package app.factory.wrap

import app.di.model.EvaluateEntryPoint

interface RatingTracker {

    fun trackRating(rating: Double?, orderUuid: String, restaurantUuid: String, restaurantName: String)

    fun trackAccessPoint(
        accessPoint: EvaluateEntryPoint,
        city: String?,
        orderUuid: String,
        orderStatus: String
    )

    fun trackResult(result: RatingResult, rating: Double?, errorMessage: String?)

    fun trackOrderSeen(orderUuid: String)
}
