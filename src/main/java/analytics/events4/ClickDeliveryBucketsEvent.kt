/*
 * Analytics event at version 1 that carries the delivery mode, the delivery type and the
 * scheduling flag. Because params is a getter, each read returns a new map of these three values.
 */
package analytics.events4

import app.analytics.events6.AnalyticsEvent

class ClickDeliveryBucketsEvent(
    private val deliveryMode: String,
    private val deliveryType: String,
    private val scheduleDelivery: Boolean
) : AnalyticsEvent {

    override val id = "click_delivery_buckets"
    override val version = 1
    override val params
        get() = mapOf(
            "deliveryMode" to deliveryMode,
            "deliveryType" to deliveryType,
            "scheduleDelivery" to scheduleDelivery
        )

}
