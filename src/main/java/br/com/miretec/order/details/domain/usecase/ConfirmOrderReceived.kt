/*
 * Confirms through OrderRepository that an order was received and returns the repository result
 * unchanged; failures are also logged under the ORDER_RECEIVED scenario.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryErrorScenario
import br.com.miretec.order.details.data.repository.OrderRepository
import error.logging.ErrorLogger
import app.orderError.OrderDomainError
import app.result2.Result2

class ConfirmOrderReceived(
    private val orderRepository: OrderRepository,
    private val commonErrorLogger: ErrorLogger
) : ConfirmOrderReceivedUseCase {

    override suspend operator fun invoke(orderUuid: String, orderType: String): Result2<Unit, OrderRepository.Error> {
        // also leaves the returned result untouched, so logging is only a side effect and callers
        // still see the Failure.
        return orderRepository.confirmOrderReceived(orderUuid, orderType).also {
            if (it is Result2.Failure) {
                // The error's toString text is logged as its type, tied to the order UUID.
                commonErrorLogger.log(
                    OrderDomainError.GenericError(
                        errorScenario = DeliveryErrorScenario.ORDER_RECEIVED.scenario,
                        errorType = it.value.toString(),
                        orderUuid = orderUuid
                    )
                )
            }
        }
    }
}
