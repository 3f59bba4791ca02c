/*
 * Keeps a single list of order details in a KeyedCache under one constant key, so each save
 * replaces the previous list.
 */
package br.com.miretec.order.details.data.cache

import br.com.miretec.caching.core.KeyedCache
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

private const val ORDER_CACHE_KEY = "order_cache_key"

class OrderListDefaultCache : KeyedCache<String, List<OrderDetail>>(),
    OrderListCache {
    /**
     * An absent entry reads as an empty list, so callers cannot tell an empty saved list from no
     * save at all.
     */
    override fun getOrders(): List<OrderDetail> = get(ORDER_CACHE_KEY)?.data ?: emptyList()
    override fun saveOrders(orders: List<OrderDetail>) {
        set(ORDER_CACHE_KEY, orders)
    }

    override fun clearOrders() {
        clear()
    }

}
