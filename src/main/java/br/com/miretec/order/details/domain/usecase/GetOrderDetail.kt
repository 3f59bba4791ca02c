/*
 * Fetches one order's detail from the repository. When the fetch fails, it logs a generic error
 * tagged with the details scenario, the order uuid and the calling feature's origin, then hands
 * the result back.
 */
package br.com.miretec.order.details.domain.usecase

import app.orderError.OrderDomainError
import app.result2.Result2
import app.result2.whenFailure
import br.com.miretec.order.delivery.commons.domain.error.DeliveryErrorScenario
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository
import error.logging.ErrorLogger

class GetOrderDetail(
    private val orderRepository: OrderRepository,
    private val commonErrorLogger: ErrorLogger
) : GetOrderDetailUseCase {

    override suspend fun invoke(uuid: String, featureOrigin: DeliveryFeatureOrigin, pollForResult: Boolean, avoidCache: Boolean): Result2<OrderDetail, OrderRepository.Error> {
        // pollForResult and avoidCache go to the repository unchanged, and their defaults come
        // from GetOrderDetailUseCase.
        val result = orderRepository.getOrderDetail(uuid, pollForResult, avoidCache).whenFailure {
            // The error's toString text is logged as the type, so changing how
            // OrderRepository.Error renders changes the logged value.
            val type = it.toString()
            val scenario = DeliveryErrorScenario.DETAILS.scenario
            val origin = featureOrigin.origin
            commonErrorLogger.log(OrderDomainError.GenericError(scenario, type, uuid, origin))
        }
        return result
    }
}
