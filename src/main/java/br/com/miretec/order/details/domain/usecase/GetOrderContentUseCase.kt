/*
 * Declares a suspending lookup of an order's content by uuid, with failures typed as
 * OrderRepository.Error.
 */
package br.com.miretec.order.details.domain.usecase

import app.order.content.OrderContent
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.details.data.repository.OrderRepository

interface GetOrderContentUseCase {

    /**
     * A success may still carry null content, so callers must handle both a failure and a missing
     * value.
     */
    suspend operator fun invoke(uuid: String, featureOrigin: DeliveryFeatureOrigin): Result2<OrderContent?, OrderRepository.Error>
}
