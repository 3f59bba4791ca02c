package app.cache.provider

import app.address.Address2
import app.factory.payment.MerchantErrorSink
import app.feed.factory.FetchSession
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2
import location.data.LocationDataSource
import merchant.hours.MerchantOpeningHoursModel

class GetMerchantProfileOpeningHours(
  private val merchantProfileRepository: LocationDataSource,
  private val getSessionAddress: FetchSession,
  private val merchantProfileBbxEventRouter: MerchantErrorSink,
) : GetMerchantProfileOpeningHoursUseCase {
  override suspend operator fun invoke(merchantId: String): Result2<List<MerchantOpeningHoursModel>, MerchantProfileResult> {
    // Any failure to read the session address becomes MerchantProfileResult.Empty.
    val result = sessionAddress.fold(
      onSuccess = { address ->
        onAddressSuccess(
          address = address,
          merchantId = merchantId,
        )
      },
      onFailure = { Result2.Failure(MerchantProfileResult.Empty) },
    )

    // Every failure, from the address or the repository, is reported with the merchant id before
    // returning.
    return result.onFailure {
      merchantProfileBbxEventRouter.reportMissingData(
        merchantId = merchantId,
        reason = it,
      )
    }
  }

  private suspend fun onAddressSuccess(
    address: Address2,
    merchantId: String,
  ): Result2<List<MerchantOpeningHoursModel>, MerchantProfileResult> {
    val latitude = address.latitude
    val longitude = address.longitude
    // Both coordinates are required; a missing one yields Empty without calling the repository.
    if (latitude == null || longitude == null) {
      return Result2.Failure(MerchantProfileResult.Empty)
    }
    val result = merchantProfileRepository.getOpeningHours(
      merchantId = merchantId,
      latitude = address.latitude,
      longitude = address.longitude,
      zip = address.zipCode.toString(),
    )

    // Rewraps the repository result so its error and data types match this use case's signature.
    return when (result) {
      is Result2.Failure -> Result2.Failure(result.error)
      is Result2.Success -> Result2.Success(result.data)
    }
  }
}
