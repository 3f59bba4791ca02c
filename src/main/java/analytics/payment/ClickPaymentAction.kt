/*
 * Analytics event for a tap on a payment action and where it was triggered from. Both values
 * default to null, but their keys always appear in params.
 */
package analytics.payment

import app.analytics.events6.AnalyticsEvent

data class ClickPaymentAction(
    private val action: String? = null,
    private val triggerFrom: String? = null,
) : AnalyticsEvent {

    override val id get() = "click_payment_action"

    override val params: Map<String, Any?> get() = mapOf(
        "action" to action,
        "triggerFrom" to triggerFrom,
    )

    override val version get() = 0
}
