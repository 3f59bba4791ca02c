/*
 * Loads a merchant profile for the session's location. The session address is fetched, and if it
 * has coordinates, the repository is queried by merchant id, latitude, longitude and zip code. A
 * failed session address and missing coordinates both produce a LoadingState failure. Every
 * failure, including repository ones, is reported to MerchantErrorSink before it is returned.
 */
package app.merchant.profile2

import app.factory.payment.MerchantErrorSink
import app.feed.factory.FetchSession
import app.address.Address2
import app.merchant.profile.MerchantProfileModel
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2
import location.data.LocationLookup
import location.data.MerchantLookup

class LoadMerchantProfileInfo(
    private val merchantProfileInfoRepository: LocationLookup,
    private val getSessionAddress: FetchSession,
    private val merchantProfileBbxEventRouter: MerchantErrorSink,
) : MerchantLookup {
    override suspend fun invoke(merchantId: String): Result2<MerchantProfileModel, MerchantProfileResult> {
        val address = getSessionAddress()

        val result: Result2<MerchantProfileModel, MerchantProfileResult> = when (address) {
            is Result2.Success -> loadProfileInfo(address.value, merchantId)
            is Result2.Failure -> Result2.Failure(MerchantProfileResult.LoadingState)
        }

        if (result is Result2.Failure) {
            merchantProfileBbxEventRouter.reportMissingData(
                merchantId,
                result.value
            )
        }

        return result
    }

    private suspend fun loadProfileInfo(
        address: Address2, merchantId: String
    ): Result2<MerchantProfileModel, MerchantProfileResult> = if (address.latitude != null && address.longitude != null) {
        merchantProfileInfoRepository.fetchByLocation(
            merchantId, address.latitude, address.longitude, address.zipCode.toString()
        )
    } else {
        Result2.Failure(MerchantProfileResult.LoadingState)
    }
}
