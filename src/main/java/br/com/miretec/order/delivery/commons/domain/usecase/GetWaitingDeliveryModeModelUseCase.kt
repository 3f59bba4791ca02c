/*
 * Declares building a waiting-delivery-mode model from a list of order events and one order
 * detail.
 */
package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.WaitingDeliveryModeModel

interface GetWaitingDeliveryModeModelUseCase {
    /**
     * This lacks the operator modifier, so callers must call invoke by name.
     */
    fun invoke(events: List<OrderEvent>, order: OrderDetail): WaitingDeliveryModeModel
}
