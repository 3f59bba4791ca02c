/*
 * Keeps a set of order UUIDs in a namespaced cache under one key, so callers can check whether an
 * order UUID was saved before. The set is loaded on first access, and each save writes the whole
 * set back.
 */
package br.com.miretec.waiting.data.datasource

import br.com.miretec.caching.core.NamespacedCache

private const val STATUS_CANCELLATION_KEY = "status_cancellation_key"

private const val STATUS_CANCELLATION_NAME = "StatusCancellation"

interface OrderCancellationDialogCache {

    fun saveUuid(orderUuid: String)

    fun hasUuid(orderUuid: String): Boolean
}

class OrderCancellationDialogDataCache : NamespacedCache<HashSet<String>>(STATUS_CANCELLATION_NAME),
    OrderCancellationDialogCache {

    private val value: HashSet<String> by lazy {
        get(STATUS_CANCELLATION_KEY)?.data ?: hashSetOf()
    }

    override fun saveUuid(orderUuid: String) {
        value.add(orderUuid)
        super.set(STATUS_CANCELLATION_KEY, value)
    }

    override fun hasUuid(orderUuid: String): Boolean = value.contains(orderUuid)
}
