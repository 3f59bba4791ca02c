/*
 * Fetches one order through GetOrderDetailUseCase and hands it back only when isConcluded holds
 * for it. A failed fetch and an order that is not concluded both end as null, so callers cannot
 * tell these two cases apart.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.isConcluded
import app.result2.Result2

class GetPendingOrder(
    private val getOrder: GetOrderDetailUseCase,
) : GetPendingOrderUseCase {

    override suspend operator fun invoke(
        orderUuid: String,
        featureOrigin: DeliveryFeatureOrigin,
    ): OrderDetail? {
        val order = when (val result = getOrder(
            uuid = orderUuid,
            featureOrigin = featureOrigin,
        )) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }

        return order?.takeIf { it.isConcluded() }
    }
}
