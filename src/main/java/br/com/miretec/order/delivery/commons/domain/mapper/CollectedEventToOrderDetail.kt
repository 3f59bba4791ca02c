/*
 * Copies the collected event's stops-to-delivery count into the order's delivery mode. It mutates
 * currentOrder in place and returns the same object.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.CollectedEvent
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

class CollectedEventToOrderDetail : CollectedEventToOrderDetailMapper {

    override fun mapFrom(orderEvent: CollectedEvent, currentOrder: OrderDetail): OrderDetail {
        (currentOrder.delivery as? DeliveryMode.Delivery)?.apply {
            stopsToDelivery = orderEvent.stopsToDelivery
        }
        return currentOrder
    }
}
