/*
 * Forwards the stored-handshake query to the order repository and returns its answer directly.
 */
package order.handshake

import repository.OrderRepository

class OrderStatusCheckImpl(private val repository: OrderRepository) : OrderStatusCheck {
    override fun hasStoredHandshake(orderUuid: String): Boolean = repository.hasStoredHandshake(orderUuid)
}
