/*
 * Caches DataModel in namespace userdata_data under data_cache_key, with one validity policy
 * driven by the pushEnabled flag of UserDataFlags.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.DataModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class DataCache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<DataModel>("userdata_data") {

    private val cacheName: String = "userdata_data"

    override val calriRel: List<CacheValidityPolicy<DataModel>>
        get() = listOf(pushEnabled())

    override val cacheKey: String = "data_cache_key"

    private fun pushEnabled(): CacheValidityPolicy<DataModel> {
        return object : CacheValidityPolicy<DataModel> {

            /**
             * Ignores cacheData: the answer is the flag read at call time, whether or not an entry
             * is stored.
             */
            override fun isValid(cacheData: CacheData<DataModel>?): Boolean {
                return userDataConfig.pushEnabled
            }
        }
    }
}
