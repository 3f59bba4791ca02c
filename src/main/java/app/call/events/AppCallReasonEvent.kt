/*
 * Analytics event recording why a call was made for an order, with the counterpart and an optional
 * description as tracking parameters.
 */
package app.call.events

import app.analytics.events6.AnalyticsEvent

internal class AppCallReasonEvent(
    private val orderUuid: String?,
    private val reason: String?,
    private val counterpart: String?,
    private val counterpartUuid: String?,
    private val description: String?
) : AnalyticsEvent {
    override val id: String = "app_call_reason"
    override val version = 0
    /**
     * Rebuilt on each read, and null fields stay in the map as null values under their keys.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "reason" to reason,
            "counterpart" to counterpart,
            "counterpartUuid" to counterpartUuid,
            "description" to description
        )
}
