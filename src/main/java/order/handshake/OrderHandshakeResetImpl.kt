/*
 * Resets an order's handshake by delegating directly to the order repository with the given
 * identifier.
 */
package order.handshake

import repository.OrderRepository

class OrderHandshakeResetImpl(
    private val repository: OrderRepository,
) : OrderHandshakeReset {
    override fun resetHandshake(orderUuid: String) {
        repository.resetHandshake(orderUuid)
    }
}
