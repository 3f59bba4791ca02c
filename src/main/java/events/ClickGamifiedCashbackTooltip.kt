/*
 * Tracking event for a click on the gamified cashback tooltip. The access point defaults to null.
 */
package events

import app.analytics.events6.TrackingEvent

data class ClickGamifiedCashbackTooltip(
    private val accessPoint: String? = null
) : TrackingEvent {
    override val id: String = "click_gamified_cashback_tooltip"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf(
        "accessPoint" to accessPoint,
    )
}
