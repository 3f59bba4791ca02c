/*
 * Applies a placed-at-box event to an order by changing the current order in place and returning
 * that same instance. Orders whose delivery is not DeliveryMode.Delivery come back unchanged, and
 * their boxable flag is left as it was.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.Box
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.PlacedAtBoxEvent

class PlacedAtBoxEventToOrderDetail : PlacedAtBoxEventToOrderDetailMapper {

    override fun mapFrom(orderEvent: PlacedAtBoxEvent, currentOrder: OrderDetail): OrderDetail {
        (currentOrder.delivery as? DeliveryMode.Delivery)?.apply {
            this.boxPlacedAt = orderEvent.date
            // An existing box is updated field by field rather than replaced, so references to it
            // see the new values. A missing box is created from the event.
            when (val box = this.box) {
                null -> this.box = Box(orderEvent.location, orderEvent.qrCode, orderEvent.code)
                else -> box.apply {
                    this.location = orderEvent.location
                    this.qrCode = orderEvent.qrCode
                    this.code = orderEvent.code
                }
            }
            // Set only on the delivery path, after the box date and data are written.
            currentOrder.details.boxable = true
        }

        return currentOrder
    }
}
