/*
 * Applies a preparation-time change to an order by writing the event's new delivery time onto its
 * delivery mode. It updates currentOrder in place and returns that same instance.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.ChangePreparationTimeEvent
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

import app.date.toDate

class ChangePreparationTimeEventToOrderDetail : ChangePreparationTimeEventToOrderDetailMapper {

    override fun mapFrom(event: ChangePreparationTimeEvent, currentOrder: OrderDetail): OrderDetail {
        (currentOrder.delivery as? DeliveryMode.Delivery)?.apply {
            updatedDeliveryTime = event.updatedDeliveryTime.toDate()
        }
        return currentOrder
    }
}
