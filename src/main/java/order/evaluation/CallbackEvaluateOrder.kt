/*
 * Analytics event for the outcome of an order evaluation. params always includes all three keys
 * and uses null for unset optional values.
 */
package order.evaluation

import app.analytics.events6.TrackingEvent

data class CallbackEvaluateOrder(
    val didSucceed: String,
    val rating: Number? = null,
    val newEvaluationScreen: Boolean? = null
) : TrackingEvent {
    override val id: String = "callback_evaluate_order"
    override val version: Int = 3
    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to didSucceed,
            "rating" to rating,
            "newEvaluationScreen" to newEvaluationScreen
        )
}
