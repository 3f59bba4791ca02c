/*
 * Passes an order straight to OrderRepository.updateOrderOrSaveInStorage. Any choice between
 * updating and saving, and any error, comes from the repository.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository

internal class UpdateOrder(
    private val orderRepository: OrderRepository,
) : UpdateOrderUseCase {

    override suspend operator fun invoke(orderDetail: OrderDetail) {
        orderRepository.updateOrderOrSaveInStorage(orderDetail)
    }
}
