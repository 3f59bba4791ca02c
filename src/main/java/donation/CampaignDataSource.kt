package donation

import app.donation.model.DonationCampaignModel
import app.result2.Result2
import errors.ErrorModel

/**
 * Interface used to access Campaigns content
 */
interface CampaignDataSource {
    /**
     * @param id id of the campaign to be searched
     */
    suspend fun getCampaignDetails(id: String): Result2<DonationCampaignModel, ErrorModel>
}
