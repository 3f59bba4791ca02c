/*
 * Records restaurant ids for the restaurant tooltip as one set under a single key. The set is
 * loaded from the cache on the first save and written back whole on each save.
 */
package merchant.cache

import br.com.miretec.caching.core.NamespacedCache

class RestaurantTooltipCache : NamespacedCache<HashSet<String>>(NAMESPACE_TOOLTIP_CACHE) {

    private val value by lazy {
        get(RESTAURANT_TOOLTIP_CACHE_KEY)?.data ?: HashSet()
    }

    fun saveUuid(restaurantUuid: String) {
        value.add(restaurantUuid)
        set(RESTAURANT_TOOLTIP_CACHE_KEY, value)
    }

    private companion object {
        const val NAMESPACE_TOOLTIP_CACHE = "RestaurantTooltip"
        const val RESTAURANT_TOOLTIP_CACHE_KEY = "restaurant_tooltip_cache_key"
    }
}
