package reorder.service.preferences

import br.com.miretec.caching.core.NamespacedCache

/**
 * Keeps the last item and the last order chosen for a reorder, one value each, inside this
 * namespace; a new save replaces the value before it.
 */
class ReOrderPreferences : NamespacedCache<String>("REORDER_PREFERENCES") {

    fun saveItem(itemId: String) {
        set(ITEM_KEY, itemId)
    }

    fun saveOrder(orderUuid: String) {
        set(ORDER_KEY, orderUuid)
    }

    private companion object {
        const val ITEM_KEY = "REORDER_ITEM_ID"
        const val ORDER_KEY = "REORDER_ORDER_UUID"
    }
}
