/*
 * Applies the highest-priority order status event to an order as its last status, and moves its
 * update time forward when that event is newer.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.orderStatusEvents

internal class OrderEventsToOrderLastStatus : OrderEventsToOrderLastStatusMapper {

    override fun mapFrom(
        orderEvents: List<OrderEvent>,
        currentOrder: OrderDetail
    ): OrderDetail {

        // Sorted ascending, so the lowest eventPriority value wins and ties go to the earliest
        // date; an empty list leaves the order unchanged.
        val event = orderEvents
            .orderStatusEvents
            .sortedWith(
                compareBy(
                    { it.orderStatus.eventPriority.value },
                    { it.date }
                )
            ).firstOrNull() ?: return currentOrder

        // A winning CANCELLED or CONCLUDED event leaves the order unchanged, and the next event is
        // not tried.
        val firstMappedEvent = event.takeIf { it.orderStatus !in listOf(OrderStatus.CANCELLED, OrderStatus.CONCLUDED) }
            ?: return currentOrder

        // updateAt only moves forward and never moves back to an older event date.
        val newOrderDate = if (currentOrder.updateAt.time < firstMappedEvent.date.time) {
            firstMappedEvent.date
        } else {
            currentOrder.updateAt
        }

        return currentOrder.copy(
            lastStatus = firstMappedEvent.orderStatus,
            updateAt = newOrderDate
        )
    }
}
