/*
 * Lists orders the user can evaluate: fetches them via GetOrdersUseCase, keeps those
 * CanEvaluateOrderUseCase accepts and maps each to an EvaluateOrder, converting the Result2 from
 * the fetch into a Result.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.EvaluateOrder
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase
import br.com.miretec.order.details.data.repository.OrderRepository
import app.order2.OrderDetailToEvaluateOrderMapper
import app.result2.Result2
import result.Result

class GetEvaluableOrders(
    private val getOrders: GetOrdersUseCase,
    private val evaluateOrderMapper: OrderDetailToEvaluateOrderMapper,
    private val canEvaluateOrder: CanEvaluateOrderUseCase
) : GetEvaluableOrdersUseCase {

    /**
     * Filter runs before map, so the mapper only sees evaluable orders, and list order is kept; an
     * empty fetch or none accepted gives Success with an empty list, while a failure passes its
     * repository error through as is.
     */
    private fun Result2<List<OrderDetail>, OrderRepository.Error>.mapResultToEvaluateOrder(): Result<List<EvaluateOrder>, OrderRepository.Error> =
        when (this) {
            is Result2.Success -> {
                Result.Success(
                    value
                        .filter { orderDetail: OrderDetail -> filterOrders(orderDetail) }
                        .map { orderDetail ->
                            evaluateOrderMapper.mapFrom(orderDetail)
                        }
                )
            }
            is Result2.Failure -> {
                Result.Failure(value)
            }
        }

    override suspend fun invoke(featureOrigin: DeliveryFeatureOrigin) =
        getOrders.invoke(featureOrigin = featureOrigin).mapResultToEvaluateOrder()

    private fun filterOrders(orderDetail: OrderDetail): Boolean = canEvaluateOrder.invoke(orderDetail)
}
