/*
 * Exposes the repository's stream of order lists directly. It is not suspending, adds no session
 * check and logs nothing.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class GetOrdersFlow(
    private val orderRepository: OrderRepository
) : GetOrdersFlowUseCase {

    override operator fun invoke(): Flow<List<OrderDetail>> {
        return orderRepository.getOrdersFlow()
    }
}
