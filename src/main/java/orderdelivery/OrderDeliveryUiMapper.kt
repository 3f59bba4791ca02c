/*
 * Contract for turning an order and its event list into the waiting screen's address model.
 */
package orderdelivery

import app.order.waiting.WaitingAddressUIModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface OrderDeliveryUiMapper {
    fun map(order: OrderDetail, events: List<OrderEvent>): WaitingAddressUIModel
}
