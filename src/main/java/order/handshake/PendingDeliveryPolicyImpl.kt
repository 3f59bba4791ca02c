/*
 * Reports pending delivery only when the repository counts zero active orders and the caller says
 * the order is neither concluded nor cancelled.
 */
package order.handshake

import repository.OrderRepository

class PendingDeliveryPolicyImpl(
    private val repository: OrderRepository,
) : PendingDeliveryPolicy {
    override fun isPendingDelivery(isNotConcludedOrCancelled: Boolean): Boolean =
        repository.getActiveOrdersCount() == 0 &&
            isNotConcludedOrCancelled
}
