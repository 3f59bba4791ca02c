/*
 * Clears order storage by handing the call straight to OrderRepository.clearStorage, adding no
 * logic of its own.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.details.data.repository.OrderRepository

class ClearOrderStorage(
    private val orderRepository: OrderRepository
) : ClearOrderStorageUseCase {
    override suspend operator fun invoke() = orderRepository.clearStorage()
}
