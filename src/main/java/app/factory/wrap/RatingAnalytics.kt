/*
 * Turns callbacks from the rating flow into analytics events and sends each through the injected
 * AnalyticsTracker to a fixed list of providers. Each RatingTracker method builds one event object
 * from its arguments. A submitted rating goes to BRAZE and FASTER, the result callback to FASTER
 * and AMPLITUDE, and the two screen views to FASTER only. A private extension maps each entry
 * point to a tracking label before the event is built.
 */
package app.factory.wrap

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.di.model.EvaluateEntryPoint
import order.evaluation.CallbackEvaluateOrder
import order.evaluation.EventEvaluatedOrder
import order.evaluation.ViewOrderEvaluation
import order.evaluation.ViewOrderReviewDeadline
import text.spacesToUnderscores

class RatingAnalytics(private val analytics: AnalyticsTracker) : RatingTracker {

    override fun trackRating(rating: Double?, orderUuid: String, restaurantUuid: String, restaurantName: String) {
        analytics.sendEvent(
            event = EventEvaluatedOrder(
                orderUuid = orderUuid,
                restaurantName = restaurantName,
                frnUuid = restaurantUuid,
                averageEvaluation = rating
            ),
            providers = listOf(ProviderType.BRAZE, ProviderType.FASTER)
        )
    }

    override fun trackAccessPoint(
        accessPoint: EvaluateEntryPoint,
        city: String?,
        orderUuid: String,
        orderStatus: String
    ) {
        analytics.sendEvent(
            event = ViewOrderEvaluation(
                accessPoint = accessPoint.toTrackingName,
                city = city,
                orderUuid = orderUuid,
                orderSts = orderStatus
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackResult(result: RatingResult, rating: Double?, errorMessage: String?) {
        // Only SERVER_ERROR includes the message. Because string templates print null as "null", a
        // missing message gives "Error: null". The when has no else branch, so a new RatingResult
        // constant must get a label here.
        val resultText = when (result) {
            RatingResult.SUCCESS -> "Success"
            RatingResult.MISSING_FIELDS -> "Missing Fields"
            RatingResult.SERVER_ERROR -> "Error: $errorMessage"
        }
        analytics.sendEvent(
            CallbackEvaluateOrder(didSucceed = resultText, rating = rating),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun trackOrderSeen(orderUuid: String) {
        analytics.sendEvent(
            event = ViewOrderReviewDeadline(orderUuid),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Each entry point gets a fixed label, and the chosen label is then passed through
     * spacesToUnderscores. The when has no else branch, so adding an EvaluateEntryPoint constant
     * without a label here will not compile.
     */
    private val EvaluateEntryPoint.toTrackingName: String
        get() = when (this) {
            EvaluateEntryPoint.RESTAURANT -> "Restaurant"
            EvaluateEntryPoint.WAITING -> "Waiting"
            EvaluateEntryPoint.NEW_WAITING -> "waiting_old_order"
            EvaluateEntryPoint.NEW_WAITING_CURRENT -> "waiting_current_order"
            EvaluateEntryPoint.ORDER_DETAILS -> "Order Detail"
            EvaluateEntryPoint.DEEP_LINK -> "Deep Link"
            EvaluateEntryPoint.ORDER_LIST -> "order_list_history"
            EvaluateEntryPoint.TIP_DRIVER -> "after_driver_fs"
        }.spacesToUnderscores()

    companion object
}
