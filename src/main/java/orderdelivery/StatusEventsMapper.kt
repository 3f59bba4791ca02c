/*
 * Turns an order and its events into a list of status events; DefaultStatusEventsMapper implements
 * it.
 */
package orderdelivery

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.StatusEvent

interface StatusEventsMapper {
    fun mapStatusEvents(order: OrderDetail, events: List<OrderEvent>): List<StatusEvent>
}
