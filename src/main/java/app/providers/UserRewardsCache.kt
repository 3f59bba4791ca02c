/*
 * Caches user rewards under a fixed key and treats stored data as valid only while marketing is
 * enabled in UserDataFlags.
 */
package app.providers

import app.cache.policy2.CacheValidityPolicy
import app.cache3.CacheData
import app.handler.UserDataFlags
import br.com.miretec.userdata.datasource.model.UserRewardsModel

class UserRewardsCache(
    private val userDataConfig: UserDataFlags
) : BaseUserDataCache<UserRewardsModel>("UserRewards") {

    private val cacheName = "UserRewards"

    override val cacheKey = CACHE_KEY
    /**
     * The getter builds a new policy on every read, and isValid ignores the cached data and checks
     * only marketingEnabled, so a false flag makes any entry invalid.
     */
    override val calriRel: List<CacheValidityPolicy<UserRewardsModel>>
        get() = listOf(createCachePolicy())

    private fun createCachePolicy(): CacheValidityPolicy<UserRewardsModel> {
        return object : CacheValidityPolicy<UserRewardsModel> {
            override fun isValid(cacheData: CacheData<UserRewardsModel>?): Boolean {
                return userDataConfig.marketingEnabled
            }
        }
    }

    companion object {
        private const val CACHE_KEY = "user_rewards_cache_key"
    }
}
