/*
 * Analytics event recording whether a call about an order solved the issue, with the counterpart
 * fields.
 */
package app.call.events

import app.analytics.events6.AnalyticsEvent

internal class ClickCallSolvedEvent(
    private val orderUuid: String?,
    private val counterpart: String?,
    private val counterpartUuid: String?,
    private val solved: Boolean?
) : AnalyticsEvent {
    override val id: String = "click_call_solved"
    override val version = 0
    /**
     * solved is a Boolean?, so a missing answer is sent as null rather than as false.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "counterpart" to counterpart,
            "counterpartUuid" to counterpartUuid,
            "solved" to solved
        )
}
