/*
 * Caches UserPreferencesModel in namespace UserPreferences under user_preferences_cache_key, with
 * one validity policy taken from preferencesEnabled.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.UserPreferencesModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class UserPreferencesCache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<UserPreferencesModel>("UserPreferences") {

    private val cacheName: String = "UserPreferences"

    override val cacheKey: String = "user_preferences_cache_key"

    /**
     * Rebuilt on each read of the property.
     */
    override val calriRel: List<CacheValidityPolicy<UserPreferencesModel>>
        get() = listOf(isPreferencesEnabled())

    private fun isPreferencesEnabled(): CacheValidityPolicy<UserPreferencesModel> {
        return object : CacheValidityPolicy<UserPreferencesModel> {

            /**
             * Ignores cacheData, so a null entry and a stored one get the same answer:
             * preferencesEnabled as read at that moment.
             */
            override fun isValid(cacheData: CacheData<UserPreferencesModel>?): Boolean {
                return userDataConfig.preferencesEnabled
            }
        }
    }
}
