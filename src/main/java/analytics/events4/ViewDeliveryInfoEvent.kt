/*
 * Analytics event at version 1 that reports an access point and a delivery info string. Each read
 * of params builds a new two-entry map.
 */
package analytics.events4

import app.analytics.events6.AnalyticsEvent

class ViewDeliveryInfoEvent(
    private val accessPoint: String,
    private val deliveryInfo: String
) : AnalyticsEvent {

    override val id = "view_delivery_info"
    override val version = 1

    override val params
        get() = mapOf(
            "accessPoint" to accessPoint,
            "deliveryInfo" to deliveryInfo
        )

}
