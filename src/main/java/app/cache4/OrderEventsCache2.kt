/*
 * Contract for per-order event lists in a keyed cache, with plain reads and writes and a read
 * gated by a time-to-live in milliseconds.
 */
package app.cache4

import br.com.miretec.caching.core.KeyedCache
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

abstract class OrderEventsCache2 : KeyedCache<String, List<OrderEvent>>() {
    abstract fun getEvents(orderUuid: String): List<OrderEvent>?
    abstract fun putEvents(orderUuid: String, events: List<OrderEvent>)
    abstract fun getEventsIfFresh(orderUuid: String, ttlInMills: Int): List<OrderEvent>?
}
