/*
 * Analytics event for a periodic dialog action. All three fields default to null, so
 * ClickWaitingPeriodicDialog() yields params with title, subtitle and action all set to null.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

data class ClickWaitingPeriodicDialog(
    private val title: String? = null,
    private val subtitle: String? = null,
    private val action: String? = null
) : AnalyticsEvent {
    override val id: String = "click_waiting_periodic_dialog"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "title" to title,
            "subtitle" to subtitle,
            "action" to action
        )
}
