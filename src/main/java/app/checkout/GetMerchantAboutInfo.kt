/*
 * Loads a merchant's about model for the current session's address. invoke asks the session for an
 * address, onAddressSuccess turns its coordinates and zip code into a store-info request, and any
 * failure is sent to the error sink before being returned. A failed address lookup and an address
 * missing either coordinate both end as a LoadingState failure.
 */
package app.checkout

import app.address.Address2
import app.factory.payment.MerchantErrorSink
import app.feed.factory.FetchSession
import app.merchant.profile.MerchantProfileResult
import app.model4.MerchantAboutModel
import app.result2.Result2
import location.data.LocationDataSource

class GetMerchantAboutInfo(
    private val merchantProfileRepository: LocationDataSource,
    private val getSessionAddress: FetchSession,
    private val merchantProfileBbxEventRouter: MerchantErrorSink
) : MerchantAboutInfoUseCase {

    private suspend fun onAddressSuccess(address: Address2, merchantId: String): Result2<MerchantAboutModel, MerchantProfileResult> {
        val latitude = address.latitude
        val longitude = address.longitude
        val zipCode = address.zipCode.toString()

        // The store request is made only when both latitude and longitude are present.
        return if (latitude != null && longitude != null) {
            // Rewraps the repository result so its values come back under this method's result
            // type.
            when (val response =
                merchantProfileRepository.fetchStoreInfo(merchantId, latitude, longitude, zipCode)) {
                is Result2.Failure -> Result2.Failure(response.value)
                is Result2.Success -> Result2.Success(response.value)
            }
        } else {
            Result2.Failure(MerchantProfileResult.LoadingState)
        }
    }

    override suspend fun invoke(merchantId: String): Result2<MerchantAboutModel, MerchantProfileResult> {
        val result = when (val response = getSessionAddress()) {
            is Result2.Success -> onAddressSuccess(response.value, merchantId)
            is Result2.Failure -> Result2.Failure(MerchantProfileResult.LoadingState)
        }

        // Reporting sits here so the address failure and the fetch failure are both reported once;
        // a success is never reported.
        if (result is Result2.Failure) {
            merchantProfileBbxEventRouter.reportMissingData(merchantId, result.value)
        }

        return result
    }
}
