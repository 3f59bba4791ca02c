/*
 * Builds a non-null description string from an order's details and its events.
 */
package orderdelivery

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface OrderStatusDescriptionProvider {
    fun getDescription(orderDetail: OrderDetail, events: List<OrderEvent>): String
}
