/*
 * Analytics event for an order list callback at version 0, whose fields are exposed only through
 * params under matching keys.
 */
package app.orders.events

import app.analytics.events6.TrackingEvent

data class CallbackOrderList(
    private val msg: String?,
    private val size: String,
    private val success: Boolean,
    private val httpSts: String?,
    private val page: Number
) : TrackingEvent {

    override val version: Int = 0

    override val id: String = "callback_order_list"

    /**
     * Built once at construction. A null msg or httpSts stays in the map as a null entry rather
     * than being left out.
     */
    override val params: Map<String, Any?> = mapOf(
        "msg" to msg,
        "size" to size,
        "success" to success,
        "httpSts" to httpSts,
        "page" to page
    )
}
