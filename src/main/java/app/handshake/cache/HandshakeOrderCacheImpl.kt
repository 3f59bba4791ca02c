/*
 * Keeps all handshake orders as one HandshakeCache list, stored under a single value key in the
 * HANDSHAKE_CACHE_KEY_V2 namespace. Each save reads the whole list, upserts the order by id and
 * writes the full list back. Reads fall back to an empty list when nothing is stored.
 */
package app.handshake.cache

import app.common.orFalse
import br.com.miretec.caching.core.NamespacedCache
import br.com.miretec.handshake.data.model.HandshakeCache
import br.com.miretec.handshake.data.model.HandshakeCacheData

internal class HandshakeOrderCacheImpl : NamespacedCache<HandshakeCache>("HANDSHAKE_CACHE_KEY_V2"), HandshakeOrderCache {

    override fun saveOrder(orderId: String, alreadyConfirmed: Boolean) {
        val currentHandshakeOrders = getCache().orders.toMutableList()
        currentHandshakeOrders.upsertOrder(orderId, alreadyConfirmed)

        // The stored list is replaced wholesale by the updated copy.
        super.set("HANDSHAKE_CACHE_VALUE_KEY", HandshakeCache(orders = currentHandshakeOrders))
    }

    override fun isOrderConfirmed(orderId: String): Boolean {
        val handshakeCache = getCache().orders.find { it.orderId == orderId }
        // An order id that was never saved reports false.
        return handshakeCache?.alreadyConfirmed.orFalse()
    }

    override fun getOrderCount(): Int {
        val orders = getCache().orders
        // Because saves upsert by id, this counts distinct order ids and is 0 when nothing is
        // stored.
        return orders.size
    }

    private fun MutableList<HandshakeCacheData>.upsertOrder(orderId: String, alreadyConfirmed: Boolean) {
        val valueCache = HandshakeCacheData(orderId, alreadyConfirmed)

        // Ids stay unique: an existing entry is replaced in place and keeps its position. For
        // example, saving order A again with true updates A instead of appending a second A.
        val currentIndex = this.indexOfFirst { it.orderId == orderId }
        if (currentIndex >= 0) {
            this[currentIndex] = valueCache
        } else {
            this.add(valueCache)
        }
    }

    private fun getCache(): HandshakeCache {
        return super.get("HANDSHAKE_CACHE_VALUE_KEY")?.data ?: HandshakeCache(orders = emptyList())
    }
}
