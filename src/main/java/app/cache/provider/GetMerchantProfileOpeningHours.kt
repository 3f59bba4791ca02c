/*
 * Loads a merchant's opening hours in two steps: it reads the session address, then queries the
 * location data source with that address's coordinates and zip code for the given merchant id. A
 * failure at either step, or a missing coordinate, comes back as a failed Result2. Every failure
 * is also sent to the error sink together with the merchant id before it is returned.
 */
package app.cache.provider

import app.address.Address2
import app.factory.payment.MerchantErrorSink
import app.feed.factory.FetchSession
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2
import app.result2.fold
import location.data.LocationDataSource
import merchant.hours.MerchantOpeningHoursModel
import result.onFailure

class GetMerchantProfileOpeningHours(
  private val merchantProfileRepository: LocationDataSource,
  private val getSessionAddress: FetchSession,
  private val merchantProfileBbxEventRouter: MerchantErrorSink,
) : GetMerchantProfileOpeningHoursUseCase {
  override suspend operator fun invoke(merchantId: String): Result2<List<MerchantOpeningHoursModel>, MerchantProfileResult> {
    // Any failure to read the session address becomes MerchantProfileResult.EmptyState.
    val result = getSessionAddress().fold(
      success = { address ->
        onAddressSuccess(
          address = address,
          merchantId = merchantId,
        )
      },
      failure = { Result2.Failure(MerchantProfileResult.EmptyState) },
    )

    // onFailure only adds the reporting side effect. It covers session failures, missing
    // coordinates and repository failures alike, because all three end up in this one result.
    return result.onFailure {
      merchantProfileBbxEventRouter.reportMissingData(
        alias = merchantId,
        error = it,
      )
    }
  }

  private suspend fun onAddressSuccess(
    address: Address2,
    merchantId: String,
  ): Result2<List<MerchantOpeningHoursModel>, MerchantProfileResult> {
    val latitude = address.latitude
    val longitude = address.longitude
    // Both coordinates are required; a missing one yields EmptyState without calling the repository.
    if (latitude == null || longitude == null) {
      return Result2.Failure(MerchantProfileResult.EmptyState)
    }
    val result = merchantProfileRepository.fetchCatalogItems(
      uuid = merchantId,
      latitude = address.latitude,
      longitude = address.longitude,
      zipCode = address.zipCode.toString(),
    )

    // Each branch is rebuilt with the same value, so the repository's result is carried over into
    // the declared return type without changing its content.
    return when (result) {
      is Result2.Failure -> Result2.Failure(result.value)
      is Result2.Success -> Result2.Success(result.value)
    }
  }
}
