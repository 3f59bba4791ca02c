/*
 * Loads a page of the user's orders. It checks the session first, then asks the repository for the
 * page, and logs any failure under the order list scenario with the caller's origin.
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
import address3.SessionRepository2

class GetOrders(
    private val sessionRepository: SessionRepository2,
    private val orderRepository: OrderRepository,
    private val commonErrorLogger: ErrorLogger
) : GetOrdersUseCase {

    /**
     * A logged-out session yields a successful empty list, so callers see no error and neither the
     * repository nor the logger is reached.
     */
    override suspend fun invoke(page: Int, featureOrigin: DeliveryFeatureOrigin, pageSize: Int?, shouldClearOrders: Boolean): Result2<List<OrderDetail>, OrderRepository.Error> {
        // abort if user is not logged in
        if (!sessionRepository.isLoggedIn()) return Result2.Success(emptyList())

        return orderRepository.getOrders(page, pageSize, shouldClearOrders).whenFailure {
            val type = it.toString()
            val scenario = DeliveryErrorScenario.ORDER_LIST.scenario
            val origin = featureOrigin.origin
            // No uuid is given here, so the origin is passed by name, since a list request has no
            // single order to tag.
            commonErrorLogger.log(OrderDomainError.GenericError(scenario, type, featureOrigin = origin))
        }
    }
}
