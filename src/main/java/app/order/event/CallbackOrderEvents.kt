/*
 * Describes the analytics event "callback_order_events", which carries an order's event code, its
 * timestamp, an HTTP status string and four latitude/longitude pairs. The pairs are for the
 * merchant, driver, user and delivery point. Each value is nullable, and the version is the
 * priority field, which starts at 0.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class CallbackOrderEvents(
    private val orderUuid: String?,
    private val eventCode: String?,
    private val eventTimestamp: String?,
    private val latMrcht: Number?,
    private val longMrcht: Number?,
    private val latDriver: Number?,
    private val longDriver: Number?,
    private val latUser: Number?,
    private val longUser: Number?,
    private val latDelivery: Number?,
    private val longDelivery: Number?,
    private val httpSts: String?
): AnalyticsEvent {

    private val callbackId = "callback_order_events"
    private var priority = 0

    /**
     * The getter builds a new map on each read, in insertion order. A null argument becomes a key
     * with a null value, so all twelve keys are always present.
     */
    override val params get() = mapOf(
        "orderUuid" to orderUuid,
        "eventCode" to eventCode,
        "eventTimestamp" to eventTimestamp,
        "latMrcht" to latMrcht,
        "longMrcht" to longMrcht,
        "latDriver" to latDriver,
        "longDriver" to longDriver,
        "latUser" to latUser,
        "longUser" to longUser,
        "latDelivery" to latDelivery,
        "longDelivery" to longDelivery,
        "httpSts" to httpSts
    )

    /**
     * Always 0, because nothing in this class reassigns priority.
     */
    override val version get() = this.priority

    override val id get() = this.callbackId
}
