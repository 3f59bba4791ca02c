/*
 * Fetches a donation campaign by id through safeApiCall and maps a successful response into the
 * domain campaign model. A failure is passed on unchanged as a network error, a narrower error
 * type than the interface declares.
 */
package donation

import app.donation.model.DonationCampaignModel
import app.feature.common.DonationCampaignMapper
import app.result2.Result2
import br.com.miretec.donation.api.DonationAPI
import errors.ErrorModel
import webservice.toolkit.safeApiCall

class DonationServiceDataSource(
    private val donationApi: DonationAPI,
    private val campaignMapper: DonationCampaignMapper
) : CampaignDataSource {

    override suspend fun getCampaignDetails(id: String): Result2<DonationCampaignModel, ErrorModel.NetworkError> =
        when (val response = safeApiCall { donationApi.getCampaignDetails(id) }) {
            is Result2.Success -> {
                val campaignModel = campaignMapper.mapFrom(response.value)
                Result2.Success(campaignModel)
            }
            is Result2.Failure -> Result2.Failure(response.value)
        }
}
