/*
 * Caches UserDataAttributesModel in namespace UserDataAttributesNamespace under
 * user_data_attribute_namespace_cache_key, with one validity policy following
 * userDataConfig.debugMode.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.UserDataAttributesModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class UserDataAttributesNamespaceCache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<UserDataAttributesModel>("UserDataAttributesNamespace") {

    private val cacheName: String = "UserDataAttributesNamespace"

    override val cacheKey: String = "user_data_attribute_namespace_cache_key"

    override val calriRel: List<CacheValidityPolicy<UserDataAttributesModel>>
        get() = listOf(isValid())

    /**
     * This private isValid builds the policy; it is distinct from the policy's own
     * isValid(cacheData) override below.
     */
    private fun isValid(): CacheValidityPolicy<UserDataAttributesModel> {
        return object : CacheValidityPolicy<UserDataAttributesModel> {

            /**
             * Returns debugMode as read at call time, regardless of cacheData.
             */
            override fun isValid(cacheData: CacheData<UserDataAttributesModel>?): Boolean {
                return userDataConfig.debugMode
            }
        }
    }
}
