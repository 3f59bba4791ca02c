package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

/**
 * This event is used when the order was collected.
 *
 * Expected values for the attribute:
 * @param stopsToDelivery - number of stops before the delivery
 */
data class CollectedEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val stopsToDelivery: Int
) : OrderEvent
