package common.di.factories

import br.com.miretec.caching.core.KeyedCache
import app.cache.policy2.DurationCachePolicy
import payment.Payment

/**
 * In-memory payments keyed by id; reads go through the duration policies.
 */
class TalleNorMemoryCache : KeyedCache<String, Payment>() {

    /**
     * Shares the one policy list from TalleNorCalriRel, so every instance expires
     * entries the same way.
     */
    private val calriRel = policies

    fun findPayment(id: String): Payment? {
        return getWithPolicies(id)
    }

    fun storePayment(id: String, payment: Payment) {
        set(id, payment)
    }

    override fun getCalriRel(): List<DurationCachePolicy<Payment>> = calriRel
}
