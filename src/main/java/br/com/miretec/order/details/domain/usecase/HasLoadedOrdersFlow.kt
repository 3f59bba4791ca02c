/*
 * Forwards the repository's loaded-orders Flow of Boolean as it is, adding no mapping, filtering
 * or state of its own.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.details.data.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

class HasLoadedOrdersFlow(
    private val repository: OrderRepository,
) : HasLoadedOrdersFlowUseCase {
    override suspend fun invoke(): Flow<Boolean> {
        return repository.getHasLoadedOrders()
    }
}
