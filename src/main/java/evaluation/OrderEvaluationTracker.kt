/*
 * Declares the order evaluation events. Every method defaults newEvaluationScreen to true, and the
 * callback also defaults rating and errorMessage to null, so callers may leave these arguments
 * out.
 */
package evaluation

import app.feature.factory3.EvaluationAccessPoint

/**
 * The order evaluation events tracker
 */
interface OrderEvaluationTracker {
    fun evaluatedOrder(
        rating: Double?,
        orderUuid: String,
        restaurantUuid: String,
        restaurantName: String,
        newEvaluationScreen: Boolean = true
    )

    /**
     * In the analytics implementation, errorMessage changes the reported text only for ERROR
     * results.
     */
    fun callbackEvaluateOrder(
        result: OrderEvaluationResult,
        rating: Double? = null,
        errorMessage: String? = null,
        newEvaluationScreen: Boolean = true
    )

    fun viewOrderEvaluation(
        accessPoint: EvaluationAccessPoint,
        city: String?, orderUuid: String,
        orderStatus: String,
        newEvaluationScreen: Boolean = true
    )

    fun viewOrderReviewDeadline(
        orderUuid: String,
        newEvaluationScreen: Boolean = true
    )
}
