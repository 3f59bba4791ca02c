/*
 * Analytics event view_item_limit_alert is sent with no parameters; version comes from the private
 * priority, which stays 0.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

class ViewItemLimitAlert : AnalyticsEvent {

    override val id: String = "view_item_limit_alert"
    private var priority: Int = 0

    override val version: Int get() = priority

    override val params: Map<String, Any?> get() = emptyMap()
}
