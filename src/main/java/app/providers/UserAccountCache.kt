/*
 * Caches UserAccountModel in namespace UserAccount under user_account_cache_key, with two validity
 * policies: one follows sendAttributesEvent, the other checks that the stored account matches the
 * configured userId.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.UserAccountModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class UserAccountCache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<UserAccountModel>("UserAccount") {

    private val cacheName: String = "UserAccount"

    override val cacheKey: String = "user_account_cache_key"

    override val calriRel: List<CacheValidityPolicy<UserAccountModel>>
        get() = listOf(
            eventsEnabled(),
            userIdChange()
        )

    private fun userIdChange(): CacheValidityPolicy<UserAccountModel> {
        return object : CacheValidityPolicy<UserAccountModel> {

            override fun isValid(cacheData: CacheData<UserAccountModel>?): Boolean {
                val cacheValue: UserAccountModel? = cacheData?.data
                return cacheValue != null && userDataConfig.userId == cacheValue.email
            }
        }
    }

    private fun eventsEnabled(): CacheValidityPolicy<UserAccountModel> {
        return object : CacheValidityPolicy<UserAccountModel> {

            /**
             * Ignores cacheData and returns the flag as read at call time.
             */
            override fun isValid(cacheData: CacheData<UserAccountModel>?): Boolean {
                return userDataConfig.sendAttributesEvent
            }
        }
    }
}
