package campaign.cache

import app.campaign4.GamifiedDiscountCampaign

interface CampaignStore {

    // Save the fetched campaign.
    suspend fun saveCampaign(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?,
        campaign: GamifiedDiscountCampaign?
    )

    // Reset an already fetched campaign.
    suspend fun resetCampaign(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    )

    // Get a saved campaign, if any.
    suspend fun getCampaign(
        merchantId: String?,
        latitude: Double?,
        longitude: Double?,
        accessPoint: String?
    ): GamifiedDiscountCampaign?
}
