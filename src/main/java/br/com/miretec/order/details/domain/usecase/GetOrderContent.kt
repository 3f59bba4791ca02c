/*
 * Fetches an order's content by UUID from OrderRepository and returns the result unchanged,
 * logging failures under the ORDER_CONTENT scenario together with the caller's feature origin.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryErrorScenario
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.details.data.repository.OrderRepository
import app.order.content.OrderContent
import error.logging.ErrorLogger
import app.orderError.OrderDomainError
import app.result2.Result2

internal class GetOrderContent(
    private val orderRepository: OrderRepository,
    private val commonErrorLogger: ErrorLogger
) : GetOrderContentUseCase {
    /**
     * A Success may carry null content, so callers must handle both that and Failure;
     * featureOrigin only feeds the log and does not change the repository call.
     */
    override suspend operator fun invoke(
        uuid: String,
        featureOrigin: DeliveryFeatureOrigin
    ): Result2<OrderContent?, OrderRepository.Error> =
        orderRepository.getOrderContent(uuid)
            .also {
                if (it is Result2.Failure) {
                    commonErrorLogger.log(
                        OrderDomainError.GenericError(
                            errorScenario = DeliveryErrorScenario.ORDER_CONTENT.scenario,
                            errorType = it.value.toString(),
                            orderUuid = uuid,
                            featureOrigin = featureOrigin.origin
                        )
                    )
                }
            }
}
