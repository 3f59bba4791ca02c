package app.analytics.events6

import app.analytics.AnalyticsEvent

/**
 * Sends an empty params map and always reports version 0.
 */
class AppRcTimeout : AnalyticsEvent {

    override val id: String = "app_rc_timeout"
    private var priority: Int = 0

    override fun getVersion(): Int = priority

    override fun getParams(): Map<String, Any?> = emptyMap()
}
