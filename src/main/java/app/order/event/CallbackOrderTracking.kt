/*
 * Describes the analytics event "callback_order_tracking". It has the same coordinate, timestamp
 * and HTTP status fields as CallbackOrderEvents, but a driver UUID takes the place of the event
 * code. All values are nullable, and the version comes from priority, which starts at 0.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class CallbackOrderTracking(
    private val orderUuid: String?,
    private val driverUuid: String?,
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

    private val callbackId = "callback_order_tracking"
    private var priority = 0

    /**
     * The map is rebuilt on every read. All twelve keys appear even when their values are null,
     * and keys keep the order written here.
     */
    override val params get() = mapOf(
        "orderUuid" to orderUuid,
        "driverUuid" to driverUuid,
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
     * Stays 0, because priority is never reassigned inside this class.
     */
    override val version get() = this.priority

    override val id get() = this.callbackId
}
