/*
 * Submits a parking slot number for a takeaway order through
 * OrderRepository.getResultForParkingSlot and returns its result unchanged, logging any failure
 * under the VALIDATE_PARKING_SLOT scenario.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryErrorScenario
import br.com.miretec.order.details.data.repository.OrderRepository
import error.logging.ErrorLogger
import app.orderError.OrderDomainError
import app.result2.Result2

internal class ConfirmTakeawayParkSlot(
    private val orderRepository: OrderRepository,
    private val commonErrorLogger: ErrorLogger
) : ConfirmTakeawayParkSlotUseCase {
    override suspend operator fun invoke(uuid: String, parkSlotNumber: String): Result2<Unit, OrderRepository.Error> {
        // The repository takes the slot number first and the UUID second, the reverse of this
        // method's parameters; swapping them would send the wrong values.
        return orderRepository.getResultForParkingSlot(parkSlotNumber, uuid).also {
            if (it is Result2.Failure) {
                commonErrorLogger.log(
                    OrderDomainError.GenericError(
                        errorScenario = DeliveryErrorScenario.VALIDATE_PARKING_SLOT.scenario,
                        errorType = it.value.toString(),
                        orderUuid = uuid
                    )
                )
            }
        }
    }
}
