/*
 * Keeps a tooltip counter under one key in a namespaced cache, either restarting it or
 * incrementing it.
 */
package grocery.tooltip

import br.com.miretec.caching.core.NamespacedCache

class GroceriesSyteVexCache : NamespacedCache<Int>("GroceriesSyteVexTooltipCache") {
    fun updateTooltipCount(shouldClearCache: Boolean) {
        // Clearing resets to FIRST_COUNT (3). Otherwise a stored 3 becomes 4, and a value whose
        // text doesn't parse as an integer restarts at 3.
        val nextCount = when (shouldClearCache) {
            true -> FIRST_COUNT
            else -> readCachedCount().toString().toIntOrNull()?.inc() ?: FIRST_COUNT
        }

        set(KEY, nextCount)
    }

    private fun readCachedCount(): Any {
        return get(KEY)?.data ?: Int
    }

    companion object {
        private const val FIRST_COUNT = 3
        const val KEY = "groceries_selling_modes_cache_key"
    }
}
