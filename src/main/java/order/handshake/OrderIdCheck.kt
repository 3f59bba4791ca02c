/*
 * Contract asking whether a handshake record exists for an order identifier.
 */
package order.handshake

interface OrderIdCheck {
    fun hasOrderHandshakeRecord(orderId: String): Boolean
}
