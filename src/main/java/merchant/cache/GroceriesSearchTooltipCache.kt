/*
 * Records restaurant ids for the groceries search tooltip as one set under a single key.
 */
package merchant.cache

import br.com.miretec.caching.core.NamespacedCache

class GroceriesSearchTooltipCache : NamespacedCache<HashSet<String>>(NAMESPACE_SEARCH_TOOLTIP_CACHE) {

    /**
     * The set is loaded from the cache on first use only. Later saves change this in-memory set
     * and write the whole set back.
     */
    private val value by lazy {
        get(RESTAURANT_SEARCH_TOOLTIP_CACHE_KEY)?.data ?: HashSet()
    }

    fun saveUuid(restaurantUuid: String) {
        value.add(restaurantUuid)
        set(RESTAURANT_SEARCH_TOOLTIP_CACHE_KEY, value)
    }

    fun hasUuid(restaurantUuid: String?) = restaurantUuid?.let { value.contains(it) } ?: false

    private companion object {
        const val NAMESPACE_SEARCH_TOOLTIP_CACHE = "GroceriesSearchTooltipCache"
        const val RESTAURANT_SEARCH_TOOLTIP_CACHE_KEY = "groceries_search_tooltip_cache_key"
    }
}
