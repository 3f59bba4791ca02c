/*
 * Wraps a single order-detail lookup in a Flow. The repository call runs, and any failure is
 * logged, as soon as invoke is called. The returned Flow then emits that one result and completes.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class GetOrderDetailFlow(
    private val orderRepository: OrderRepository,
    private val commonErrorLogger: ErrorLogger
) : GetOrderDetailFlowUseCase {

    override suspend fun invoke(uuid: String, featureOrigin: DeliveryFeatureOrigin, pollForResult: Boolean, avoidCache: Boolean): Flow<Result2<OrderDetail, OrderRepository.Error>> {
        val orderFlow = orderRepository.getOrderDetail(uuid, pollForResult, avoidCache)

        // The value whenFailure returns is not used here. The call only triggers logging, and the
        // original result is what the Flow emits.
        orderFlow.whenFailure {
            val type = it.toString()
            val scenario = DeliveryErrorScenario.DETAILS.scenario
            val origin = featureOrigin.origin
            commonErrorLogger.log(OrderDomainError.GenericError(scenario, type, uuid, origin))
        }
        // flowOf emits exactly one precomputed value, so collecting twice replays the same result
        // without calling the repository again.
        return flowOf(orderFlow)
    }
}
