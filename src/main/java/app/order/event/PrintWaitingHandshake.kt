/*
 * Analytics event print_waiting_handshake at version 0. params builds a new map of the order,
 * account and driver ids on each read, and driverUuid may be null.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

data class PrintWaitingHandshake(
    private val orderId: String,
    private val accountId: String,
    private val driverUuid: String?,
) : AnalyticsEvent {
    override val id: String = "print_waiting_handshake"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "accountId" to accountId,
            "driverUuid" to driverUuid,
        )
}
