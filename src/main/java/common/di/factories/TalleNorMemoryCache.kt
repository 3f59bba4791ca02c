package common.di.factories

import br.com.miretec.caching.core.KeyedCache
import app.cache.policy2.DurationCachePolicy
import selectorcache.TalleNorCacheModel as Payment

/**
 * In-memory payments keyed by id; reads go through the duration policies.
 */
class TalleNorMemoryCache : KeyedCache<String, Payment>() {

    /**
     * Shares the one policy list from TalleNorCalriRel, so every instance expires
     * entries the same way.
     */
    override val calriRel: List<DurationCachePolicy<Payment>> = policies

    fun findPayment(id: String): Payment? {
        return getWithPolicies(id)
    }

    fun storePayment(id: String, payment: Payment) {
        set(id, payment)
    }
}
