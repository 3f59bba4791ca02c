package analytics.payment

import analytics.AnalyticsEvent

data class ClickDesiredPaymentCombination(
    private val didSucceed: String? = null,
    private val pmethod: String? = null,
    private val pbrand: String? = null

) : AnalyticsEvent {

    override fun getId() = "click_desired_payment_combination"

    /**
     * All three values default to null, so an empty event still sends three null parameters.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "didSucceed" to didSucceed,
        "pmethod" to pmethod,
        "pbrand" to pbrand
    )

    override fun getVersion() = 0
}
