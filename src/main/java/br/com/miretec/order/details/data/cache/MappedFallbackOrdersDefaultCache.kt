/*
 * Backs MappedFallbackOrdersCache with a KeyedCache under the caller's integer key; lookups unwrap
 * the data of the stored entry.
 */
package br.com.miretec.order.details.data.cache

import br.com.miretec.caching.core.KeyedCache
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

class MappedFallbackOrdersDefaultCache : KeyedCache<Int, OrderDetail>(),
    MappedFallbackOrdersCache {
    /**
     * Returns null when no entry exists for the key.
     */
    override fun getOrder(hashCode: Int): OrderDetail? = get(hashCode)?.data
    override fun saveOrder(hashCode: Int, order: OrderDetail) {
        set(hashCode, order)
    }
}
