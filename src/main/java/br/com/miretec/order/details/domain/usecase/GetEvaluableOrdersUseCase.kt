/*
 * Contract for fetching evaluable orders for a feature origin; it returns result.Result rather
 * than the Result2 used by the sibling use cases.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.EvaluateOrder
import br.com.miretec.order.details.data.repository.OrderRepository
import result.Result

interface GetEvaluableOrdersUseCase {
    suspend operator fun invoke(featureOrigin: DeliveryFeatureOrigin): Result<List<EvaluateOrder>, OrderRepository.Error>
}
