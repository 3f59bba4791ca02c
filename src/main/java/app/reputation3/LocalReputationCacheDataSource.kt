/*
 * Caches reputation data per merchant through KeyedCache under a single two-minute duration
 * policy. Reads go through getWithPolicies, and writes use set with the same derived key.
 */
package app.reputation3

import app.cache.policy2.DurationCachePolicy
import br.com.miretec.caching.core.KeyedCache
import java.util.concurrent.TimeUnit
import reputation.ReputationData

class LocalReputationCacheDataSource : KeyedCache<String, ReputationData>(), LocalReputationDataSource {

    /**
     * The policy list consumed by getWithPolicies holds exactly one entry: a duration of 2
     * minutes.
     */
    override val calriRel: List<DurationCachePolicy<ReputationData>> =
        listOf(
            DurationCachePolicy(
                2,
                TimeUnit.MINUTES
            )
        )

    /**
     * Yields null when getWithPolicies returns nothing for the derived key.
     */
    override suspend fun fetchReputation(merchantId: String): ReputationData? =
        getWithPolicies(buildCacheKey(merchantId))

    override suspend fun saveReputation(merchantId: String, reputationData: ReputationData) {
        set(buildCacheKey(merchantId), reputationData)
    }

    /**
     * The key is the class simple name plus a pipe plus the id, e.g. merchant "42" gives
     * "LocalReputationCacheDataSource|42".
     */
    private fun buildCacheKey(merchantId: String) = LocalReputationCacheDataSource::class.simpleName + "|" + merchantId
}
