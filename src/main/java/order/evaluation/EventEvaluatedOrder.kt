/*
 * Analytics event recording an evaluated order with its restaurant. params lists all five fields
 * under their property names, keeping keys whose values are null, and the event reports a fixed id
 * and version 7.
 */
package order.evaluation

import app.analytics.events6.TrackingEvent

data class EventEvaluatedOrder(
    val orderUuid: String,
    val restaurantName: String,
    val frnUuid: String? = null,
    val averageEvaluation: Number? = null,
    val newEvaluationScreen: Boolean? = null
) : TrackingEvent {
    override val id: String = "event_evaluated_order"
    override val version: Int = 7
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "restaurantName" to restaurantName,
            "frnUuid" to frnUuid,
            "averageEvaluation" to averageEvaluation,
            "newEvaluationScreen" to newEvaluationScreen
        )
}
