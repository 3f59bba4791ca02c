/*
 * Keeps merchant profile data in memory under a key built from a uuid, latitude, longitude and zip
 * code, and serves it through two interfaces whose get and save methods do the same work. Reads go
 * through getWithPolicies with the two-minute duration policy listed in calriRel, while writes
 * store the value directly under the key.
 */
package app.cache.location

import app.cache.policy2.DurationCachePolicy
import br.com.miretec.caching.core.KeyedCache
import activation.MerchantProfileLocalDataSource
import merchant.profile.cache.ClearKeyPairListUseCase
import merchant.profile.model.MerchantProfileData
import java.util.concurrent.TimeUnit

class LocationDataCache : KeyedCache<String, MerchantProfileData>(), ClearKeyPairListUseCase, MerchantProfileLocalDataSource {
    override val calriRel = listOf(DurationCachePolicy<MerchantProfileData>(2, TimeUnit.MINUTES))

    override fun getData(uuid: String, latitude: Double?, longitude: Double?, zipCode: String?): MerchantProfileData? {
        return this.getWithPolicies(this.buildKey(uuid, latitude, longitude, zipCode))
    }

    override fun putData(uuid: String, latitude: Double?, longitude: Double?, zipCode: String?, data: MerchantProfileData) {
        this[this.buildKey(uuid, latitude, longitude, zipCode)] = data
    }

    /**
     * The key format matches getData, so a profile saved through either interface can be read back
     * through the other.
     */
    override fun loadMerchantProfile(uuid: String?, latitude: Double?, longitude: Double?, zipCode: String?) =
        getWithPolicies(buildKey(uuid, latitude, longitude, zipCode))

    override fun saveMerchantProfile(uuid: String?, latitude: Double?, longitude: Double?, zipCode: String?, data: MerchantProfileData) {
        this[buildKey(uuid, latitude, longitude, zipCode)] = data
    }

    override fun clearCache() {
        super.clear()
    }

    /**
     * Null parts are written as the text null, e.g. uuid "a", latitude 1.5, longitude null,
     * zipCode "01" gives "a|1.5|null|01".
     */
    private fun buildKey(uuid: String?, latitude: Double?, longitude: Double?, zipCode: String?): String {
        return "$uuid|$latitude|$longitude|$zipCode"
    }
}
