/*
 * Analytics event, id click_waiting_inapp_notifications, version 1, whose only param is the option
 * string passed at construction.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ClickWaitingInappNotifications(
    private val option: String
) : AnalyticsEvent {
    override val id: String = "click_waiting_inapp_notifications"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "option" to option
        )
}
