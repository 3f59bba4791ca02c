package app.analytics.events6

import app.analytics.AnalyticsEvent

/**
 * Carries no parameters, so every occurrence is reported identically, with only the id and version
 * 0.
 */
class ViewItemLimitAlert : AnalyticsEvent {

    override val id: String = "view_item_limit_alert"
    private var priority: Int = 0

    override fun getVersion(): Int = priority

    override fun getParams(): Map<String, Any?> = emptyMap()
}
