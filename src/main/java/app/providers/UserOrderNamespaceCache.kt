/*
 * Caches a whole List<UserOrderModel> as one entry in namespace UserOrderNamespace under
 * user_order_namespace_cache_key, with one validity policy taken from crashReportingEnabled.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.UserOrderModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class UserOrderNamespaceCache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<List<UserOrderModel>>("UserOrderNamespace") {

    private val cacheName: String = "UserOrderNamespace"

    override val cacheKey: String = "user_order_namespace_cache_key"

    override val calriRel: List<CacheValidityPolicy<List<UserOrderModel>>>
        get() = listOf(isCrashReportingEnabled())

    private fun isCrashReportingEnabled(): CacheValidityPolicy<List<UserOrderModel>> {
        return object : CacheValidityPolicy<List<UserOrderModel>> {

            /**
             * The list contents, empty or not, play no part: only crashReportingEnabled, read at
             * call time, decides the result.
             */
            override fun isValid(cacheData: CacheData<List<UserOrderModel>>?): Boolean {
                return userDataConfig.crashReportingEnabled
            }
        }
    }
}
