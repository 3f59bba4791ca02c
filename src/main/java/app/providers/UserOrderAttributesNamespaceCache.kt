/*
 * Caches UserOrderAttributesModel in namespace UserOrderAttributeNamespace under
 * user_order_attribute_namespace_cache_key, with one validity policy taken from sessionTracking.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.UserOrderAttributesModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class UserOrderAttributesNamespaceCache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<UserOrderAttributesModel>("UserOrderAttributeNamespace") {

    private val cacheName: String = "UserOrderAttributeNamespace"

    override val cacheKey: String = "user_order_attribute_namespace_cache_key"

    /**
     * A new one-element list is created each time the property is read.
     */
    override val calriRel: List<CacheValidityPolicy<UserOrderAttributesModel>>
        get() = listOf(isSesionTracking())

    private fun isSesionTracking(): CacheValidityPolicy<UserOrderAttributesModel> {
        return object : CacheValidityPolicy<UserOrderAttributesModel> {

            /**
             * Ignores cacheData and returns userDataConfig.sessionTracking read at each call, so
             * toggling the flag changes the answer for an entry already stored.
             */
            override fun isValid(cacheData: CacheData<UserOrderAttributesModel>?): Boolean {
                return userDataConfig.sessionTracking
            }
        }
    }
}
