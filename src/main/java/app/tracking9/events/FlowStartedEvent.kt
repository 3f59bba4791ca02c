package app.tracking9.events

import app.analytics.events6.AnalyticsEvent

/**
 * Key: click_dralatec_flow_choice
 *
 * A card type picked in the gift card flow's choice screen.
 */
data class FlowStartedEvent(
    private val flow: String
) : AnalyticsEvent {
    override val id: String = "click_dralatec_flow_choice"

    override val version: Int = 0

    override val params: Map<String, Any?> get() = mapOf(
        "flow" to flow,
    )
}
