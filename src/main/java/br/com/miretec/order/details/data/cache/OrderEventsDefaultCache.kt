/*
 * Stores event lists in a KeyedCache under the order id. A missing id yields null, which tells a
 * list that was never cached apart from a cached empty list.
 */
package br.com.miretec.order.details.data.cache

import br.com.miretec.caching.core.KeyedCache
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

class OrderEventsDefaultCache : KeyedCache<String, List<OrderEvent>>(),
    OrderEventsCache {
    override fun getEvents(orderId: String): List<OrderEvent>? = get(orderId)?.data
    override fun saveEvents(orderId: String, events: List<OrderEvent>) {
        set(orderId, events)
    }
}
