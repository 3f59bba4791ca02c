/*
 * Keeps one list of OrderResponse under a fixed key inside its own named cache namespace, wrapping
 * the list in CachedOrders when it is stored.
 */
package br.com.miretec.order.details.data.cache

import br.com.miretec.caching.core.NamespacedCache
import br.com.miretec.order.details.data.cache.model.CachedOrders
import br.com.miretec.webservice.response.order.OrderResponse

private const val ORDER_FALLBACK_CACHE = "order_fallback_cache"
private const val ORDER_FALLBACK_CACHE_KEY = "order_fallback_cache_key"

class OrderFallbackDefaultCache :
    NamespacedCache<CachedOrders>(ORDER_FALLBACK_CACHE), OrderFallbackCache {
    /**
     * Null when nothing is stored under the key. Each save overwrites that one entry, so only the
     * latest list is kept.
     */
    override fun getOrders(): List<OrderResponse>? = get(ORDER_FALLBACK_CACHE_KEY)?.data?.orders
    override fun saveOrders(orders: List<OrderResponse>) {
        set(ORDER_FALLBACK_CACHE_KEY, CachedOrders(orders))
    }

    override fun clearOrders() {
        clear()
    }
}
