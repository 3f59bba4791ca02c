/*
 * Analytics event for viewing an order review deadline. It carries the order uuid and an optional
 * screen flag, which is passed as null when unset.
 */
package order.evaluation

import app.analytics.events6.TrackingEvent

data class ViewOrderReviewDeadline(
    val orderUuid: String,
    val newEvaluationScreen: Boolean? = null
) : TrackingEvent {
    override val id: String = "view_order_review_deadline"
    override val version: Int = 2
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "newEvaluationScreen" to newEvaluationScreen
        )
}
