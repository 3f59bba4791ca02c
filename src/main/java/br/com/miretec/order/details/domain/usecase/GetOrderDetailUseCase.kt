/*
 * Contract for a one-shot, suspending order detail lookup.
 */
package br.com.miretec.order.details.domain.usecase

import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository

interface GetOrderDetailUseCase {

    /**
     * Callers that omit the flags get pollForResult true and avoidCache false, and overriding
     * implementations inherit these defaults.
     */
    suspend operator fun invoke(uuid: String, featureOrigin: DeliveryFeatureOrigin, pollForResult: Boolean = true, avoidCache: Boolean = false): Result2<OrderDetail, OrderRepository.Error>
}
