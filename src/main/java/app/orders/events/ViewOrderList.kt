/*
 * Analytics event carrying the in-progress order count and an optional failure flag, at version 2.
 */
package app.orders.events

import app.analytics.events6.TrackingEvent

data class ViewOrderList(
    private val inProgressOrdersCount: Number,
    private val isFailureState: Boolean?
) : TrackingEvent {

    override val version: Int = 2

    override val id: String = "view_order_list"

    /**
     * A null isFailureState stays in the map as a null value under its key.
     */
    override val params: Map<String, Any?> = mapOf(
        "inProgressOrdersCount" to inProgressOrdersCount,
        "isFailureState" to isFailureState
    )
}
