/*
 * Builds a non-null hint string from an order's details and its event list.
 */
package orderdelivery

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface OrderStatusHintProvider {
    fun getHint(orderDetail: OrderDetail, events: List<OrderEvent>): String
}
