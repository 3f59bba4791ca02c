/*
 * Analytics event view_login_menu has a required accessPoint and a nullable viewType that has no
 * default and must still be passed.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

data class ViewLoginMenu(
    private val accessPoint: String,
    private val viewType: String?
) : AnalyticsEvent {
    override val id: String = "view_login_menu"
    /**
     * Fixed at 8 and reported as the version.
     */
    private val priority: Int = 8

    override val params: Map<String, Any?> get() =
        mapOf("accessPoint" to accessPoint,
            "viewType" to viewType)


    override val version: Int get() = priority
}
