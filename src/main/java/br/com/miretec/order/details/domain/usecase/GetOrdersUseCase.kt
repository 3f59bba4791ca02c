/*
 * Contract for fetching one page of orders.
 */
package br.com.miretec.order.details.domain.usecase

import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository

interface GetOrdersUseCase {

    /**
     * Through GetOrders, callers that omit these arguments send page -1, a null pageSize and
     * shouldClearOrders false to the repository.
     */
    suspend operator fun invoke(page: Int = -1, featureOrigin: DeliveryFeatureOrigin, pageSize: Int? = null, shouldClearOrders: Boolean = false): Result2<List<OrderDetail>, OrderRepository.Error>
}
