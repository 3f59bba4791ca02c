package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.details.data.repository.OrderRepository
import result.Result

/**
 * Confirms a parking slot for a takeaway order.
 */
interface ConfirmTakeawayParkSlotUseCase {
    suspend operator fun invoke(uuid: String, parkSlotNumber: String): Result<Unit, OrderRepository.Error>
}
