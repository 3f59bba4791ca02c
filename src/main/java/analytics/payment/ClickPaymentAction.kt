package analytics.payment

import analytics.AnalyticsEvent

data class ClickPaymentAction(
    private val action: String? = null,
    private val triggerFrom: String? = null,
) : AnalyticsEvent {

    override fun getId() = "click_payment_action"

    /**
     * Both keys are always sent, null when not given.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "action" to action,
        "triggerFrom" to triggerFrom,
    )

    override fun getVersion() = 0
}
