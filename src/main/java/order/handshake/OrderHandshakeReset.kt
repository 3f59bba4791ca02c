/*
 * Single-method contract that resets the handshake state of one order.
 */
package order.handshake

fun interface OrderHandshakeReset {
    fun resetHandshake(orderUuid: String)
}
