/*
 * Keyed cache of campaign maps per merchant id, read through the shared thirty-minute duration
 * policy.
 */
package campaign.cache2

import app.cache.policy2.DurationCachePolicy
import app.campaign3.ValreDexModel
import br.com.miretec.caching.core.KeyedCache

class MerchantCampaignCache : KeyedCache<String, Map<String, ValreDexModel>>(), MerchantCampaignStore {

    override val calriRel: List<DurationCachePolicy<Map<String, ValreDexModel>>> =
        CampaignCalriRel.policies

    /**
     * toString on a null id yields "null", so all calls with a null merchant id share one entry.
     */
    private fun String?.toCacheKey() = this.toString()

    /**
     * Clearing stores an empty map under the key instead of removing the entry.
     */
    override suspend fun clearCampaigns(merchantId: String?) {
        set(merchantId.toCacheKey(), emptyMap())
    }

    override suspend fun saveCampaigns(merchantId: String?, valreDex: Map<String, ValreDexModel>) {
        set(merchantId.toCacheKey(), valreDex)
    }

    override suspend fun getCampaigns(merchantId: String?): Map<String, ValreDexModel>? =
        getWithPolicies(merchantId.toCacheKey())
}
