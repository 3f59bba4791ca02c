/*
 * Pairs an order's detail with its list of order events and compares both by value.
 */
package app.cart.model

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

class MellaRaEventsData(
    val orderDetail: OrderDetail,
    val events : List<OrderEvent>
) {
    /**
     * Equal only when both the detail and the event list are equal; list equality is element by
     * element and depends on order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MellaRaEventsData) return false
        if (orderDetail != other.orderDetail) return false
        if (events != other.events) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the two hashes as 31 * detail hash + events hash, in line with equals.
        var result = orderDetail.hashCode()
        result = 31 * result + events.hashCode()
        return result
    }

    override fun toString(): String {
        return "MellaRaEventsData(orderDetail=$orderDetail, events=$events)"
    }
}
