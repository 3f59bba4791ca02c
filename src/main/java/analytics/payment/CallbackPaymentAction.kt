/*
 * Analytics event for a callback on a payment action. Every field defaults to null, so callers can
 * pass only what they know, and params still holds all three keys.
 */
package analytics.payment

import app.analytics.events6.AnalyticsEvent

data class CallbackPaymentAction(
    private val action: String? = null,
    private val triggerFrom: String? = null,
    private val didSucceed: String? = null
) : AnalyticsEvent {

    override val id get() = "callback_payment_action"

    override val params: Map<String, Any?> get() = mapOf(
        "action" to action,
        "triggerFrom" to triggerFrom,
        "didSucceed" to didSucceed
    )

    override val version get() = 0
}
