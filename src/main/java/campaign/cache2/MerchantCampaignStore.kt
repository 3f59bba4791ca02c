/*
 * Contract for storing campaign maps per merchant id, where the id may be null and a read may
 * return null.
 */
package campaign.cache2

import app.campaign3.ValreDexModel

interface MerchantCampaignStore {

    suspend fun clearCampaigns(merchantId: String?)

    suspend fun saveCampaigns(merchantId: String?, valreDex: Map<String, ValreDexModel>)

    suspend fun getCampaigns(merchantId: String?): Map<String, ValreDexModel>?
}
