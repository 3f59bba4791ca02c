/*
 * Caches UserTagsModel in namespace UserTags under user_tags_cache_key, with one validity policy
 * taken from tagsEnabled.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.UserTagsModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class UserTagsCache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<UserTagsModel>("UserTags") {

    private val cacheName: String = "UserTags"

    override val cacheKey: String = "user_tags_cache_key"

    /**
     * Each read of this property creates a new list holding one new policy object.
     */
    override val calriRel: List<CacheValidityPolicy<UserTagsModel>>
        get() = listOf(userTagsEnabled())

    private fun userTagsEnabled(): CacheValidityPolicy<UserTagsModel> {
        return object : CacheValidityPolicy<UserTagsModel> {

            /**
             * Ignores cacheData and returns tagsEnabled as read on each call.
             */
            override fun isValid(cacheData: CacheData<UserTagsModel>?): Boolean {
                return userDataConfig.tagsEnabled
            }
        }
    }
}
