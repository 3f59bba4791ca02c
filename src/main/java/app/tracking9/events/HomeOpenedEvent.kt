package app.tracking9.events

import app.analytics.events6.AnalyticsEvent

/**
 * Key: view_dralatec_flow_choice
 *
 * The gift card flow's choice screen shown.
 */
class HomeOpenedEvent : AnalyticsEvent {
    override val id: String = "view_dralatec_flow_choice"

    override val version: Int = 0

    override val params: Map<String, Any?> = emptyMap()
}
