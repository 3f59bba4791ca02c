/*
 * Caches PreconditionTwoFAModel in namespace Precondition2FA under precondition_2fa_cache_key; its
 * one validity policy reflects the locationTracking flag of UserDataFlags.
 */
package app.providers

import br.com.miretec.userdata.datasource.model.PreconditionTwoFAModel
import app.cache3.CacheData
import app.handler.UserDataFlags
import app.cache.policy2.CacheValidityPolicy

class Precondition2FACache(private val userDataConfig: UserDataFlags) :
    BaseUserDataCache<PreconditionTwoFAModel>("Precondition2FA") {

    private val cacheName: String = "Precondition2FA"

    override val cacheKey: String = "precondition_2fa_cache_key"

    override val calriRel: List<CacheValidityPolicy<PreconditionTwoFAModel>>
        get() = listOf(locationTrackingEnabled())

    private fun locationTrackingEnabled(): CacheValidityPolicy<PreconditionTwoFAModel> {
        return object : CacheValidityPolicy<PreconditionTwoFAModel> {

            /**
             * Reads userDataConfig.locationTracking at each call and ignores cacheData, so a later
             * flag change alters the answer for the same stored entry.
             */
            override fun isValid(cacheData: CacheData<PreconditionTwoFAModel>?): Boolean {
                return userDataConfig.locationTracking
            }
        }
    }
}
