package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.details.data.repository.OrderRepository
import result.Result

/**
 * Confirms receipt of an order of the given type.
 */
interface ConfirmOrderReceivedUseCase {
    suspend operator fun invoke(orderUuid: String, orderType: String): Result<Unit, OrderRepository.Error>
}
