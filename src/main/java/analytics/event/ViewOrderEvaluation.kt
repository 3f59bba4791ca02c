/*
 * Packages a tracking event with a fixed id and version; params is rebuilt on every read from the
 * five constructor values, and a null city, orderSts or newEvaluationScreen remains as a null
 * entry.
 */
package analytics.event

import app.analytics.events6.TrackingEvent

data class ViewOrderEvaluation(
    val accessPoint: String,
    val city: String?,
    val orderUuid: String,
    val orderSts: String?,
    val newEvaluationScreen: Boolean?
) : TrackingEvent {
    override val id: String = "view_order_evaluation"
    override val version: Int = 6
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "city" to city,
            "orderUuid" to orderUuid,
            "orderSts" to orderSts,
            "newEvaluationScreen" to newEvaluationScreen
        )
}
