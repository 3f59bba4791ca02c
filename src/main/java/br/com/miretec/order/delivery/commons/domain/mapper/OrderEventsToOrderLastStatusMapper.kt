/*
 * Contract for updating an order's last status and update time from its events.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

internal interface OrderEventsToOrderLastStatusMapper {

    fun mapFrom(orderEvents: List<OrderEvent>, currentOrder: OrderDetail): OrderDetail
}
