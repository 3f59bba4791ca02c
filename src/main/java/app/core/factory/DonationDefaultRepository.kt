/*
 * Fetches campaign details from the data source and passes them through, but turns a successful
 * result with an empty donation list into a network-error failure.
 */
package app.core.factory

import errors.ErrorModel
import app.result2.Result2
import donation.CampaignDataSource

class DonationDefaultRepository(private val remoteDonationDataSource: CampaignDataSource) :
    DonationRepository {
    override suspend fun getCampaignDetails(id: String) =
        when (val result = remoteDonationDataSource.getCampaignDetails(id)) {
            is Result2.Success -> {
                // A Success whose donation collection is empty becomes Failure(NetworkError), so
                // callers get no empty campaign.
                if (result.value.donation.isEmpty()) {
                    Result2.Failure(ErrorModel.NetworkError())
                } else {
                    Result2.Success(result.value)
                }
            }
            is Result2.Failure -> Result2.Failure(result.value)
        }
}
