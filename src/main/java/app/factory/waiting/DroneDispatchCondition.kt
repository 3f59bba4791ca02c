/*
 * Contract for a boolean check over an order's events and detail, callable like a function.
 */
package app.factory.waiting

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface DroneDispatchCondition {
    operator fun invoke(events: List<OrderEvent>, orderDetail: OrderDetail): Boolean
}
