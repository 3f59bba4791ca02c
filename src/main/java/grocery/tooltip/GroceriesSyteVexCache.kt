package grocery.tooltip

import br.com.miretec.caching.core.NamespacedCache

class GroceriesSyteVexCache : NamespacedCache<Int>("GroceriesSyteVexTooltipCache") {
    /**
     * Read from the cache once, on first use, and kept for the life of this instance; later sets
     * do not change it.
     */
    private val cachedCount by lazy {
        get(KEY)?.data ?: Int
    }

    /**
     * Passing true resets the count to FIRST_COUNT; otherwise the stored count plus one is
     * written, or FIRST_COUNT if it cannot be read as a number.
     */
    fun updateTooltipCount(shouldClearCache: Boolean) {
        val nextCount = when (shouldClearCache) {
            true -> FIRST_COUNT
            else -> readCachedCount().toString().toIntOrNull()?.inc() ?: FIRST_COUNT
        }

        set(KEY, nextCount)
    }

    private fun readCachedCount(): Any {
        return cachedCount
    }

    companion object {
        private const val FIRST_COUNT = 3
        const val KEY = "groceries_selling_modes_cache_key"
    }
}
