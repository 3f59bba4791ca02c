/*
 * Analytics event at version 0 whose params map holds the two nullable constructor values, origin
 * and access point, as they were given.
 */
package analytics.events4

import app.analytics.events6.AnalyticsEvent

class ClickDeliveryOptionsEvent(
    private val origin: String?,
    private val accessPoint: String?
) : AnalyticsEvent {

    override val id = "click_delivery_options"
    override val version = 0

    override val params
        get() = mapOf(
            "origin" to origin,
            "accessPoint" to accessPoint
        )

}
