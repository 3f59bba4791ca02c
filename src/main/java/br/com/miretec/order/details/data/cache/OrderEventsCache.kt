/*
 * Defines how to read and store a list of order events for each order id.
 */
package br.com.miretec.order.details.data.cache

import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface OrderEventsCache {
    fun getEvents(orderId: String): List<OrderEvent>?
    fun saveEvents(orderId: String, events: List<OrderEvent>)
}
