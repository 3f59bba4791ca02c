/*
 * Stores each order's events under a key made of a fixed prefix plus the order uuid.
 */
package app.cache4

import app.cache.policy2.DurationCachePolicy
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import java.util.concurrent.TimeUnit

internal class OrderEventsCacheImpl : OrderEventsCache2() {
    private fun isFresh(orderUuid: String, ttlInMills: Int): Boolean =
        DurationCachePolicy<List<OrderEvent>>(ttlInMills, TimeUnit.MILLISECONDS).isValid(
            cacheData = get(eventsKey(orderUuid))
        )

    /**
     * Checks the stored entry against a duration policy built from ttlInMills. Only when that
     * entry is valid does it read through getWithPolicies; otherwise it returns null. getEvents
     * skips this check.
     */
    override fun getEventsIfFresh(orderUuid: String, ttlInMills: Int): List<OrderEvent>? =
        isFresh(orderUuid, ttlInMills).takeIf { it }?.let {
            getWithPolicies(eventsKey(orderUuid))
        }

    private fun eventsKey(orderUuid: String) = "ORDER_EDITING_EVENTS_CACHE_" + orderUuid

    override fun getEvents(orderUuid: String): List<OrderEvent>? {
        return get(eventsKey(orderUuid))?.data
    }

    override fun putEvents(orderUuid: String, events: List<OrderEvent>) {
        set(eventsKey(orderUuid), events)
    }
}
