/*
 * Answers ValreDex lookups from a per-merchant cache of campaigns keyed by tag, and goes to the
 * remote source only when the merchant has no cached map. After a remote success, the cache is
 * refilled and the answer is read back from it. After a remote failure, the merchant's cache is
 * cleared and the failure is passed on.
 */
package valredex.data.repository

import app.campaign3.CampaignDefaults
import app.campaign3.ValreDexModel
import app.valredex.datasource.ValreDexDataSource
import app.result2.Result2
import campaign.cache2.MerchantCampaignStore

class ValreDexRepository2(
    private val valreDexLocalDataSource: MerchantCampaignStore,
    private val valreDexRemoteDataSource: ValreDexDataSource
) : ValreDexRepository {

    // Fetches from the remote source; caches the items on success and clears the cache on failure.
    private suspend fun loadValreDex(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        accessPoint: String,
        merchantType: String,
        tag: String
    ): Result2<ValreDexModel?, CampaignDefaults?> {
        return when (val response = valreDexRemoteDataSource.getValreDex(merchantId, latitude, longitude, accessPoint, merchantType)) {
            is Result2.Success -> {
                saveCampaignItems(merchantId, response.value)
                // The result is read back from the store rather than from the response, so a tag
                // absent from the response yields Success(null) and not a failure.
                Result2.Success(valreDexLocalDataSource.getCampaigns(merchantId)?.get(tag))
            }
            is Result2.Failure -> {
                valreDexLocalDataSource.clearCampaigns(merchantId)
                Result2.Failure(response.value)
            }
        }
    }

    private suspend fun saveCampaignItems(merchantId: String, valreDexList: List<ValreDexModel?>) {
        val campaignMap = LinkedHashMap<String, ValreDexModel>()
        // Items without a tag are skipped.
        valreDexList.map { valreDex ->
            val tag = valreDex?.tag
            // If two items share a tag, the later one overwrites the earlier one in the map.
            if (tag != null && valreDex != null) {
                campaignMap[tag] = valreDex
            }
        }
        valreDexLocalDataSource.saveCampaigns(merchantId, campaignMap)
    }

    override suspend fun getValreDex(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        accessPoint: String,
        merchantType: String,
        tag: String
    ): Result2<ValreDexModel?, CampaignDefaults?> {
        // Any non-null cached map, even an empty one, counts as a hit, so a tag it lacks returns
        // Success(null) without a remote call.
        return valreDexLocalDataSource.getCampaigns(merchantId)?.let { cachedCampaign ->
            Result2.Success(cachedCampaign[tag])
        } ?: loadValreDex(merchantId, latitude, longitude, accessPoint, merchantType, tag)
    }
}
