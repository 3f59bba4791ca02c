/*
 * Analytics event for choosing a payment method and brand combination. didSucceed is a nullable
 * String rather than a Boolean, so the map carries whatever text the caller passed.
 */
package analytics.payment

import app.analytics.events6.AnalyticsEvent

data class ClickDesiredPaymentCombination(
    private val didSucceed: String? = null,
    private val pmethod: String? = null,
    private val pbrand: String? = null

) : AnalyticsEvent {

    override val id get() = "click_desired_payment_combination"

    override val params: Map<String, Any?> get() = mapOf(
        "didSucceed" to didSucceed,
        "pmethod" to pmethod,
        "pbrand" to pbrand
    )

    override val version get() = 0
}
