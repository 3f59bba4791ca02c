package app.analytics.events6

import app.analytics.AnalyticsEvent

/**
 * Has no parameters; only the id and version 0 identify it.
 */
class ViewTwoFaPinDetails : AnalyticsEvent {
    override val id: String = "view_two_fa_pin_details"
    private var priority: Int = 0

    override fun getVersion(): Int = priority

    override fun getParams(): Map<String, Any?> = emptyMap()
}
