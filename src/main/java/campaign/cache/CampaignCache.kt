/*
 * Caches gamified discount campaigns on top of KeyedCache, keyed by merchant, latitude, longitude
 * and access point. Every save, reset and read first turns these four values into one string key,
 * so a read only finds data stored under the exact same four values.
 */
package campaign.cache

import br.com.miretec.caching.core.KeyedCache
import app.campaign4.GamifiedDiscountCampaign
import app.cache.policy2.DurationCachePolicy

class CampaignCache :
    KeyedCache<String, GamifiedDiscountCampaign>(),
    CampaignStore {

    override val calriRel: List<DurationCachePolicy<GamifiedDiscountCampaign>> =
        defaultPolicies

    /**
     * A null campaign clears the key, so a later get returns null as if null had been stored.
     */
    override suspend fun saveCampaign(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?,
        campaign: GamifiedDiscountCampaign?
    ) {
        val cacheKey = buildCacheKey(merchantId, latitude, longitude, accessPoint)
        if (campaign != null) set(cacheKey, campaign) else delete(cacheKey)
    }

    /**
     * Unlike a null save, a reset stores an empty campaign, so a later read returns that default
     * object instead of null.
     */
    override suspend fun resetCampaign(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ) {
        set(
            buildCacheKey(merchantId, latitude, longitude, accessPoint),
            GamifiedDiscountCampaign()
        )
    }

    /**
     * A null part becomes the text null, so merchant m1, latitude 1.5, no longitude and access
     * point home give m1|1.5|null|home.
     */
    private fun buildCacheKey(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ) = "$merchantId|$latitude|$longitude|$accessPoint"

    override suspend fun getCampaign(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ): GamifiedDiscountCampaign? {
        val cacheKey = buildCacheKey(merchantId, latitude, longitude, accessPoint)
        return getWithPolicies(cacheKey)
    }
}
