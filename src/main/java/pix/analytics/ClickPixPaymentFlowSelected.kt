/*
 * Analytics event for a Pix payment flow selection, with a fixed id, the optional action as its
 * only parameter, and version 0.
 */
package pix.analytics

import app.analytics.events6.AnalyticsEvent

data class ClickPixPaymentFlowSelected(
    val action: String? = null
) : AnalyticsEvent {
    private val eventName: String = "click_pix_payment_flow_selected"
    private var priority: Int = 0

    override val id: String
        get() = eventName

    override val params: Map<String, Any?>
        get() = mapOf(
            "action" to action
        )

    override val version: Int
        get() = priority
}
