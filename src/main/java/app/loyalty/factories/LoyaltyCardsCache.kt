/*
 * Caches the whole loyalty card list under one fixed key in a KeyedCache. Reads go through the
 * shared default policies from CalriRel.
 */
package app.loyalty.factories

import app.cache.policy2.DurationCachePolicy
import app.loyalty.OfferCache
import br.com.miretec.caching.core.KeyedCache
import loyalty.LoyaltyCard

internal class LoyaltyCardsCache :
    KeyedCache<String, List<LoyaltyCard>>(),
    OfferCache {

    override val calriRel: List<DurationCachePolicy<List<LoyaltyCard>>> = defaultPolicies

    override fun saveItems(loyalties: List<LoyaltyCard>) = set(CACHE_LOYALTY_KEY, loyalties)

    override suspend fun loadItems(): List<LoyaltyCard>? = getWithPolicies(CACHE_LOYALTY_KEY)

    companion object {
        // This is the only key the cache uses, so every save and every load refers to the same
        // single entry.
        private const val CACHE_LOYALTY_KEY = "CACHE_LOYALTY_KEY"
    }
}
