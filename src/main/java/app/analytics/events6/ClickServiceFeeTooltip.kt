package app.analytics.events6

import app.analytics.AnalyticsEvent

/**
 * Both fields are required, so neither key is ever null.
 */
data class ClickServiceFeeTooltip(
    private val triggerFrom: String,
    private val feeName: String
) : AnalyticsEvent {

    override val id: String = "click_service_fee_tooltip"
    /**
     * A fixed val, so this event always reports version 5.
     */
    private val priority: Int = 5

    override fun getParams(): Map<String, Any?> =
        mapOf("triggerFrom" to triggerFrom,
            "feeName" to feeName
        )

    override fun getVersion(): Int = priority
}
