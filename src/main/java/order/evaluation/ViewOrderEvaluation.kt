/*
 * Analytics event for viewing an order evaluation screen. params is rebuilt on every read and
 * keeps all five keys, including nulls for an unset city, status or screen flag.
 */
package order.evaluation

import app.analytics.events6.TrackingEvent

data class ViewOrderEvaluation(
    val accessPoint: String,
    val city: String? = null,
    val orderUuid: String,
    val orderSts: String? = null,
    val newEvaluationScreen: Boolean? = null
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
