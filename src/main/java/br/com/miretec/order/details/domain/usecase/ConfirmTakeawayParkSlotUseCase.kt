/*
 * Contract for confirming a takeaway parking slot for an order UUID, yielding Unit or a repository
 * error.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.details.data.repository.OrderRepository
import app.result2.Result2

interface ConfirmTakeawayParkSlotUseCase {
    suspend operator fun invoke(uuid: String, parkSlotNumber: String): Result2<Unit, OrderRepository.Error>
}
