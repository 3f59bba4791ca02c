/*
 * Merges a driver event into an order whose delivery mode is DeliveryMode.Delivery, mutating that
 * mode in place and returning the same order. An existing driver is updated field by field. When
 * no driver exists yet, a new one is built from the event.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.Driver
import br.com.miretec.order.delivery.commons.domain.model.DriverEvent
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

class DriverEventToOrderDetail : DriverEventToOrderDetailMapper {

    override fun mapFrom(driverEvent: DriverEvent, currentOrder: OrderDetail): OrderDetail {
        (currentOrder.delivery as? DeliveryMode.Delivery)?.apply {
            if (driver != null) {
                driver?.apply {
                    // A null uuid keeps the driver's current id instead of clearing it; name is
                    // always overwritten, even with null.
                    id = driverEvent.uuid ?: (currentOrder.delivery as? DeliveryMode.Delivery)?.driver?.id
                    name = driverEvent.name
                }

                // For a drone, the previous photo is kept. The existing driver's type is never
                // changed here.
                if (driverEvent.modal != DriverType.DRONE) {
                    driver?.apply {
                        photoUrl = driverEvent.photoUrl
                    }
                }
            } else {
                // The new driver takes id, type, name and photo straight from the event, whatever
                // the modal.
                driver = Driver(
                    id = driverEvent.uuid,
                    type = driverEvent.modal,
                    name = driverEvent.name,
                    photoUrl = driverEvent.photoUrl
                )
            }
        }
        return currentOrder
    }
}
