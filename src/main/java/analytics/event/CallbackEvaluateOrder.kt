/*
 * Packages a tracking event with a fixed id and version; each read of params builds a new map of
 * the three constructor values, nulls included.
 */
package analytics.event

import app.analytics.events6.TrackingEvent

data class CallbackEvaluateOrder(
    val didSucceed: String,
    val rating: Number?,
    val newEvaluationScreen: Boolean?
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
