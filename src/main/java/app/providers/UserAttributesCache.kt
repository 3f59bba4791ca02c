/*
 * Caches UserAttributesModel in namespace UserAttributes under user_attributes_cache_key; its
 * single validity policy reports userDataConfig.consentGiven.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.UserAttributesModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class UserAttributesCache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<UserAttributesModel>("UserAttributes") {

    private val cacheName: String = "UserAttributes"

    override val cacheKey: String = "user_attributes_cache_key"

    override val calriRel: List<CacheValidityPolicy<UserAttributesModel>>
        get() = listOf(lgpdEnabled())

    private fun lgpdEnabled(): CacheValidityPolicy<UserAttributesModel> {
        return object : CacheValidityPolicy<UserAttributesModel> {

            /**
             * Ignores cacheData and reads consentGiven at each call, so a change to that flag
             * after storing changes the answer for the same entry.
             */
            override fun isValid(cacheData: CacheData<UserAttributesModel>?): Boolean {
                return userDataConfig.consentGiven
            }
        }
    }
}
