/*
 * Contract for getting an order's detail as a Flow of results.
 */
package br.com.miretec.order.details.domain.usecase

import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

interface GetOrderDetailFlowUseCase {

    /**
     * These defaults apply to calls made through this interface, and Kotlin forbids overrides from
     * redeclaring them, so changing them changes every caller that omits the flags.
     */
    suspend operator fun invoke(uuid: String, featureOrigin: DeliveryFeatureOrigin, pollForResult: Boolean = true, avoidCache: Boolean = false): Flow<Result2<OrderDetail, OrderRepository.Error>>
}
