/*
 * Gives a subtitle for an order and its events; the return type permits null.
 */
package orderdelivery

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface OrderStatusSubtitleProvider {
    fun getSubtitle(orderDetail: OrderDetail, events: List<OrderEvent>): String?
}
