/*
 * Contract asking whether a handshake is stored for a given order.
 */
package order.handshake

interface OrderStatusCheck {
    fun hasStoredHandshake(orderUuid: String): Boolean
}
