/*
 * Order evaluation click event at version 1 that pairs the UUID with a numeric evaluation.
 * orderSts and userMsg default to null but keep their keys, so params always has four entries.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ClickWaitingOrderEval(
    private val orderUuid: String,
    private val evaluation: Number,
    private val orderSts: String? = null,
    private val userMsg: String? = null
) : AnalyticsEvent {
    override val id: String = "click_waiting_ordereval"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "evaluation" to evaluation,
            "orderSts" to orderSts,
            "userMsg" to userMsg
        )
}
