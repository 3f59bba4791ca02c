/*
 * Describes the analytics event for a callback confirming an order was received: id
 * "callback_order_received_confirmation", a fixed version of 3, and the four constructor values as
 * params.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class CallbackOrderConfirmation(
    private val orderUuid: String?,
    private val success: Boolean,
    private val msg: String?,
    private val orderType: String?,
): AnalyticsEvent {

    private val callbackId = "callback_order_received_confirmation"
    private val priority = 3

    /**
     * The map is rebuilt on every read, and null arguments stay in it as null entries.
     */
    override val params get() = mapOf(
        "orderUuid" to orderUuid,
        "success" to success,
        "msg" to msg,
        "orderType" to orderType,
    )

    override val version get() = this.priority

    override val id get() = this.callbackId
}
