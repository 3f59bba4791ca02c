/*
 * Answers the record-existence question by delegating to the order repository, adding no logic of
 * its own.
 */
package order.handshake

import repository.OrderRepository

class OrderIdCheckImpl(private val handshakeRepository: OrderRepository) : OrderIdCheck {
    override fun hasOrderHandshakeRecord(orderId: String): Boolean = handshakeRepository.hasOrderHandshakeRecord(orderId)
}
