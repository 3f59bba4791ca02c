/*
 * Implements WaitingDelayedOrderDialogCache on a namespaced cache, keeping the order ids in one
 * set under a single key.
 */
package br.com.miretec.waiting.data.datasource

import br.com.miretec.caching.core.NamespacedCache

private const val WAITING_DELAYED_ORDER_DIALOG_CACHE_KEY = "delayed_order_dialog_cache_key"

private const val WAITING_DELAYED_ORDER_DIALOG_CACHE_NAME = "delayed_order_dialog_cache_name"

class WaitingDelayedOrderDialogDataCache : NamespacedCache<HashSet<String>>(
    WAITING_DELAYED_ORDER_DIALOG_CACHE_NAME
), WaitingDelayedOrderDialogCache {

    /**
     * Read from the cache once on first use, or an empty set if nothing is stored. Later saves
     * change this same instance.
     */
    private val value: HashSet<String> by lazy {
        get(WAITING_DELAYED_ORDER_DIALOG_CACHE_KEY)?.data ?: hashSetOf()
    }

    override fun saveOrderId(orderId: String) {
        value.add(orderId)
        super.set(WAITING_DELAYED_ORDER_DIALOG_CACHE_KEY, value)
    }

    override fun hasOrderId(orderId: String): Boolean = value.contains(orderId)
}
