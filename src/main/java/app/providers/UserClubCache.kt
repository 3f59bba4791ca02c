/*
 * Caches UserClubModel in namespace UserClub under user_club_cache_key, with one validity policy
 * taken from personalizationEnabled.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.UserClubModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class UserClubCache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<UserClubModel>("UserClub") {

    private val cacheName: String = "UserClub"

    override val cacheKey: String = "user_club_cache_key"

    override val calriRel: List<CacheValidityPolicy<UserClubModel>>
        get() = listOf(isPersonalizationEnabled())

    private fun isPersonalizationEnabled(): CacheValidityPolicy<UserClubModel> {
        return object : CacheValidityPolicy<UserClubModel> {

            /**
             * Ignores cacheData; the flag is read on each call, so the same stored entry can pass
             * one check and fail the next.
             */
            override fun isValid(cacheData: CacheData<UserClubModel>?): Boolean {
                return userDataConfig.personalizationEnabled
            }
        }
    }
}
