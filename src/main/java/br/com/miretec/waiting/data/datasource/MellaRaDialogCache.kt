/*
 * Records patch ids in a namespaced cache as a set stored under one key, so callers can ask
 * whether a patch id was saved before. The set is loaded lazily on first use, changed in memory,
 * and then written back whole on each save.
 */
package br.com.miretec.waiting.data.datasource

import br.com.miretec.caching.core.NamespacedCache

private const val STATUS_ORDER_EDIT_KEY = "status_order_editing_key"

private const val STATUS_ORDER_EDIT_NAME = "StatusMellaRa"

abstract class MellaRaDialogCache : NamespacedCache<HashSet<String>>(
    STATUS_ORDER_EDIT_NAME
) {

    abstract fun savePatch(patchId: String)

    abstract fun hasPatchUuid(patchId: String): Boolean
}

class MellaRaDialogCachedData : MellaRaDialogCache() {

    private val orderEditValue: HashSet<String> by lazy {
        get(STATUS_ORDER_EDIT_KEY)?.data ?: hashSetOf()
    }

    override fun savePatch(patchId: String) {
        orderEditValue.add(patchId)
        super.set(STATUS_ORDER_EDIT_KEY, orderEditValue)
    }

    override fun hasPatchUuid(patchId: String): Boolean = orderEditValue.contains(patchId)
}
