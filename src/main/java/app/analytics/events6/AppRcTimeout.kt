/*
 * Analytics event app_rc_timeout carries no parameters; version reads the private priority, which
 * stays 0.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

class AppRcTimeout : AnalyticsEvent {

    override val id: String = "app_rc_timeout"
    private var priority: Int = 0

    override val version: Int get() = priority

    override val params: Map<String, Any?> get() = emptyMap()
}
