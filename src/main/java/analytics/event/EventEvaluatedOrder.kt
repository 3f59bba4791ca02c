/*
 * Packages a tracking event whose id and version are fixed; the five constructor values define
 * data-class equality.
 */
package analytics.event

import app.analytics.events6.TrackingEvent

data class EventEvaluatedOrder(
    val orderUuid: String,
    val restaurantName: String,
    val frnUuid: String?,
    val averageEvaluation: Number?,
    val newEvaluationScreen: Boolean?
) : TrackingEvent {
    override val id: String = "event_evaluated_order"
    override val version: Int = 7
    /**
     * Rebuilt on each read; null values keep their keys instead of being dropped.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "restaurantName" to restaurantName,
            "frnUuid" to frnUuid,
            "averageEvaluation" to averageEvaluation,
            "newEvaluationScreen" to newEvaluationScreen
        )
}
