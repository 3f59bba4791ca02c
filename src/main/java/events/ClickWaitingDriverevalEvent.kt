/*
 * Tracking event for a click while waiting for driver evaluation, keyed by a required order id.
 */
package events

import app.analytics.events6.TrackingEvent

class ClickWaitingDriverevalEvent(
    private val orderUuid: String,
    private val orderSts: String? = null,
    private val userMsg: String? = null,
) : TrackingEvent {

    override val id: String = "click_waiting_drivereval"
    /**
     * This event is at version 1, unlike the version 0 events nearby.
     */
    override val version: Int = 1
    override val params: Map<String, Any?> = mapOf(
        "orderUuid" to orderUuid,
        "orderSts" to orderSts,
        "userMsg" to userMsg,
    )
}
