/*
 * Analytics event for a Pix CES click, reporting the given score and action; as a data class,
 * equal fields make equal events.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

data class ClickPixCes(
    private val score: Number,
    private val action: String
) : AnalyticsEvent {
    override val id: String = "click_pix_ces"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "score" to score,
            "action" to action
        )
}
