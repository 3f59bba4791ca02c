/*
 * Fetches an order's event list from the repository. On failure, it logs a generic error tagged
 * with the events scenario, the uuid and the caller's origin, then returns the result from
 * whenFailure.
 */
package br.com.miretec.order.details.domain.usecase

import app.orderError.OrderDomainError
import app.result2.Result2
import app.result2.whenFailure
import br.com.miretec.order.delivery.commons.domain.error.DeliveryErrorScenario
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.details.data.repository.OrderRepository
import error.logging.ErrorLogger

class GetOrderEvents(
    private val orderRepository: OrderRepository,
    private val commonErrorLogger: ErrorLogger
) : GetOrderEventsUseCase {

    override suspend fun invoke(uuid: String, featureOrigin: DeliveryFeatureOrigin): Result2<List<OrderEvent>, OrderRepository.Error> {
        return orderRepository.getOrderEvents(uuid).whenFailure {
            val type = it.toString()
            // Using EVENTS rather than DETAILS lets logged failures here be told apart from detail
            // lookup failures for the same uuid.
            val scenario = DeliveryErrorScenario.EVENTS.scenario
            val origin = featureOrigin.origin
            commonErrorLogger.log(OrderDomainError.GenericError(scenario, type, uuid, origin))
        }
    }
}
