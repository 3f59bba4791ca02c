/*
 * Forwards the given order UUID to the order API's cancelOrder call, returning nothing.
 */
package reorder

import app.order.OrderApi2

class OrderUuidUseCaseImpl(
    private val reorderRepository: OrderApi2
) : OrderUuidUseCase {
    override suspend fun invoke(orderUuid: String) {
        reorderRepository.cancelOrder(orderUuid = orderUuid)
    }
}
