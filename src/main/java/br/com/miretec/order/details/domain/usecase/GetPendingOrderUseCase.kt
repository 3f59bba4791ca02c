/*
 * Contract for looking up one order by uuid and feature origin, returning null when no order is
 * given back.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface GetPendingOrderUseCase {
    suspend operator fun invoke(
        orderUuid: String,
        featureOrigin: DeliveryFeatureOrigin,
    ): OrderDetail?
}
