/*
 * Stores a per-order boolean flag by forwarding it unchanged to the order repository.
 */
package order.handshake

import repository.OrderRepository

class HandshakeFlagSaver(
    private val repository: OrderRepository,
) : ClubDetailRoute {
    override fun setOrderFlag(orderUuid: String, flag: Boolean) {
        repository.setOrderFlag(orderUuid, flag)
    }
}
