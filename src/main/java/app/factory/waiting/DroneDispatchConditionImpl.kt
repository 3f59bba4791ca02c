/*
 * Returns true when some logistic event is a DriverEvent with status ASSIGN_DRIVER and a DRONE
 * modal. The order must also be a Delivery whose driver is not null.
 */
package app.factory.waiting

import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.DriverEvent
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.isLogistic
import br.com.miretec.order.delivery.commons.domain.model.isOrderLogistic

class DroneDispatchConditionImpl : DroneDispatchCondition {

    override fun invoke(events: List<OrderEvent>, orderDetail: OrderDetail): Boolean {
        // Keeps only the events for which isLogistic or isOrderLogistic holds; the checks below
        // run on this subset.
        val filterEvents = events.filter { it.isLogistic() || it.isOrderLogistic() }

        // An empty subset, which includes an empty events list, gives false.
        return if (filterEvents.isNotEmpty()) {
            // The conditions are checked left to right, so modal is read only after the event is
            // known to be a DriverEvent.
            filterEvents.any { event ->
                event.orderStatus == OrderStatus.ASSIGN_DRIVER
                        && event is DriverEvent
                        && (orderDetail.delivery is DeliveryMode.Delivery)
                        && ((orderDetail.delivery as DeliveryMode.Delivery).driver != null)
                        && event.modal == DriverType.DRONE
            }
        } else {
            false
        }
    }
}
