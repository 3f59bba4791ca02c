/*
 * Describes a checkout summary click event that reports only the current step, a required Number
 * passed through unchanged.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class ClickCheckoutSummary(
    val currentStep: Number,
) : TrackingEvent {
    override val version: Int = 0
    override val id: String = "click_checkout_summary"
    override val params
        get() = mapOf(
            "currentStep" to currentStep,
        )
}
