/*
 * Implements OrderEvaluationTracker by turning each call into one analytics event sent to a fixed
 * list of providers. Evaluated orders go to BRAZE and FASTER, and evaluation callbacks go to
 * FASTER and AMPLITUDE. The two view events go to FASTER only. Before the callback event is sent,
 * its result enum is converted to status text.
 */
package evaluation

import analytics.event.CallbackEvaluateOrder
import analytics.event.EventEvaluatedOrder
import analytics.event.ViewOrderEvaluation
import analytics.event.ViewOrderReviewDeadline
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.feature.factory3.EvaluationAccessPoint

class AnalyticsOrderEvaluationTracker(
    private val analytics: AnalyticsTracker
) : OrderEvaluationTracker {

    /**
     * Builds the callback status text from the enum's didSucceed string. Only ERROR formats that
     * string, putting errorMessage into its %s: the message "timeout" gives "Error: timeout", and
     * a null message gives "Error: null". SUCCESS and MISSING_FIELDS ignore errorMessage.
     */
    private fun OrderEvaluationResult.format(errorMessage: String?): String = when (this) {
        OrderEvaluationResult.SUCCESS -> didSucceed
        OrderEvaluationResult.MISSING_FIELDS -> didSucceed
        OrderEvaluationResult.ERROR -> didSucceed.format(errorMessage)
    }

    override fun evaluatedOrder(
        rating: Double?,
        orderUuid: String,
        restaurantUuid: String,
        restaurantName: String,
        newEvaluationScreen: Boolean
    ) {
        // restaurantUuid is sent as the event's frnUuid and rating as averageEvaluation; a null
        // rating is passed through as null.
        analytics.sendEvent(
            EventEvaluatedOrder(
                orderUuid = orderUuid,
                restaurantName = restaurantName,
                frnUuid = restaurantUuid,
                averageEvaluation = rating,
                newEvaluationScreen = newEvaluationScreen
            ),
            listOf(ProviderType.BRAZE, ProviderType.FASTER)
        )
    }

    override fun callbackEvaluateOrder(
        result: OrderEvaluationResult,
        rating: Double?,
        errorMessage: String?,
        newEvaluationScreen: Boolean
    ) {
        analytics.sendEvent(
            CallbackEvaluateOrder(
                didSucceed = result.format(errorMessage),
                rating = rating,
                newEvaluationScreen = newEvaluationScreen
            ),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun viewOrderEvaluation(
        accessPoint: EvaluationAccessPoint,
        city: String?,
        orderUuid: String,
        orderStatus: String,
        newEvaluationScreen: Boolean
    ) {
        // The access point contributes its accessPoint string, and orderStatus fills the event's
        // orderSts field.
        analytics.sendEvent(
            ViewOrderEvaluation(
                accessPoint = accessPoint.accessPoint,
                city = city,
                orderUuid = orderUuid,
                orderSts = orderStatus,
                newEvaluationScreen = newEvaluationScreen
            ),
            listOf(ProviderType.FASTER)
        )
    }

    override fun viewOrderReviewDeadline(
        orderUuid: String,
        newEvaluationScreen: Boolean
    ) {
        analytics.sendEvent(
            ViewOrderReviewDeadline(
                orderUuid = orderUuid,
                newEvaluationScreen = newEvaluationScreen
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
