/*
 * Analytics event for a pin click tied to an order UUID; the call-to-action text may be null and
 * is reported as null.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

data class ClickWaitingPin(
    private val orderUuid: String,
    private val cta: String?
) : AnalyticsEvent {
    override val id: String = "click_waiting_pin"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "cta" to cta
        )
}
