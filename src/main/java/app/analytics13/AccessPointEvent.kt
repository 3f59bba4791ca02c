/*
 * Analytics event with id view_suggest_restaurant at version 0 that reports one parameter, the
 * access point string.
 */
package app.analytics13

import app.analytics.events6.AnalyticsEvent

class AccessPointEvent(
    private val accessPoint: String
) : AnalyticsEvent {

    override val params: Map<String, Any>
        get() = mapOf(
            "accessPoint" to accessPoint
        )

    override val version: Int = 0

    override val id = "view_suggest_restaurant"

}
