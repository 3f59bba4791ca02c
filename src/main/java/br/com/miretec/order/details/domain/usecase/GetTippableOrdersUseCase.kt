/*
 * Contract for fetching the orders that qualify for a tip, scoped by feature origin, with
 * repository errors reported inside Result2 as OrderRepository.Error.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository
import app.result2.Result2

interface GetTippableOrdersUseCase {
    suspend operator fun invoke(
        featureOrigin: DeliveryFeatureOrigin,
    ): Result2<List<OrderDetail>, OrderRepository.Error>
}
