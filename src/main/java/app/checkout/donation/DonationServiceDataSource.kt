/*
 * Fetches the donation configuration through DonationApi, maps a successful response to
 * DonationConfigurationModel and passes failures through unchanged.
 */
package app.checkout.donation

import app.cart.DonationConfigurationModel
import app.checkout.mapper2.DonationConfigurationMapper
import errors.ErrorModel
import app.result2.Result2
import br.com.miretec.checkout.data.api.DonationApi
import webservice.toolkit.apiCall

internal class DonationServiceDataSource(
    private val donationApi: DonationApi,
    private val mapper: DonationConfigurationMapper,
) : DonationRemoteDataSource  {
    override suspend fun getDonationConfiguration(): Result2<DonationConfigurationModel, ErrorModel> {
        // A failure is rewrapped rather than returned as is, because the success type changes from
        // the API response to the mapped model.
        return when (val result = apiCall { donationApi.getDonationConfiguration() }) {
            is Result2.Success -> Result2.Success(mapper.mapFrom(result.value))
            is Result2.Failure -> Result2.Failure(result.value)
        }
    }
}
