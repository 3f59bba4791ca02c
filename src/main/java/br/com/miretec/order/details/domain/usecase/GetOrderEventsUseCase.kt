/*
 * Contract for loading the events of one order.
 */
package br.com.miretec.order.details.domain.usecase

import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.details.data.repository.OrderRepository

interface GetOrderEventsUseCase {

    /**
     * featureOrigin is only used to tag logged failures in GetOrderEvents and does not change
     * which events are fetched.
     */
    suspend operator fun invoke(uuid: String, featureOrigin: DeliveryFeatureOrigin): Result2<List<OrderEvent>, OrderRepository.Error>
}
