/*
 * Packages a tracking event with a fixed id and version; params is rebuilt on each read and keeps
 * a null newEvaluationScreen as an entry.
 */
package analytics.event

import app.analytics.events6.TrackingEvent

data class ViewOrderReviewDeadline(
    val orderUuid: String,
    val newEvaluationScreen: Boolean?
) : TrackingEvent {
    override val id: String = "view_order_review_deadline"
    override val version: Int = 2
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "newEvaluationScreen" to newEvaluationScreen
        )
}
