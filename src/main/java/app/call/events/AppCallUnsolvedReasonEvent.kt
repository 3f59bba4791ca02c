/*
 * Analytics event recording an unresolved call reason for an order and its counterpart; unlike the
 * call-reason event it has no description.
 */
package app.call.events

import app.analytics.events6.AnalyticsEvent

internal class AppCallUnsolvedReasonEvent(
    private val orderUuid: String?,
    private val reason: String?,
    private val counterpart: String?,
    private val counterpartUuid: String?
) : AnalyticsEvent {
    override val id: String = "app_call_unsolved_reason"
    override val version = 0
    /**
     * A new map is built on each read, with nulls kept under their keys.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "reason" to reason,
            "counterpart" to counterpart,
            "counterpartUuid" to counterpartUuid
        )
}
