/*
 * Analytics event view_two_fa_pin_details has an empty params map and takes its version from the
 * private priority, which stays 0.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

class ViewTwoFaPinDetails : AnalyticsEvent {
    override val id: String = "view_two_fa_pin_details"
    private var priority: Int = 0

    override val version: Int get() = priority

    override val params: Map<String, Any?> get() = emptyMap()
}
