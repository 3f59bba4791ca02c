package analytics.payment

import analytics.AnalyticsEvent

/**
 * didSucceed is a String, not a Boolean, unlike the succeed flag elsewhere.
 */
data class CallbackPaymentAction(
    private val action: String? = null,
    private val triggerFrom: String? = null,
    private val didSucceed: String? = null
) : AnalyticsEvent {

    override fun getId() = "callback_payment_action"

    /**
     * Every key is always present, even when its value is null.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "action" to action,
        "triggerFrom" to triggerFrom,
        "didSucceed" to didSucceed
    )

    override fun getVersion() = 0
}
