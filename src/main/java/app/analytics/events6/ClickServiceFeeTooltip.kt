/*
 * Analytics event click_service_fee_tooltip records where the tooltip was triggered from and which
 * fee it names; both strings are required.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

data class ClickServiceFeeTooltip(
    private val triggerFrom: String,
    private val feeName: String
) : AnalyticsEvent {

    override val id: String = "click_service_fee_tooltip"
    /**
     * Fixed at 5, so version always reports 5.
     */
    private val priority: Int = 5

    override val params: Map<String, Any?> get() =
        mapOf("triggerFrom" to triggerFrom,
            "feeName" to feeName
        )

    override val version: Int get() = priority
}
