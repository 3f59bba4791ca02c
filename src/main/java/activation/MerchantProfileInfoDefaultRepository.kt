/*
 * Turns one merchant profile into a MerchantProfileModel, looked up by UUID and an optional
 * location. getMerchantProfileData tries the local source first and falls back to the remote one,
 * saving a remote success before returning it. A remote failure becomes
 * MerchantProfileResult.NetworkError and is not saved. fetchByLocation then maps a success and
 * passes a failure through unchanged.
 */
package activation

import app.merchant.profile.MerchantProfileModel
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2
import app.session.singleton.MerchantProfileMapper
import location.data.LocationLookup
import merchant.profile.model.MerchantProfileData

internal class MerchantProfileInfoDefaultRepository(
    private val merchantProfileRemoteDataSource: MerchantProfileRemoteDataSource,
    private val merchantProfileLocalDataSource: MerchantProfileLocalDataSource,
    private val merchantProfileDataToModelMapper: MerchantProfileMapper
) : LocationLookup {

    /**
     * Fetches the merchant profile from the local cache, or from the remote data source when it is not cached.
     * Profiles fetched remotely are stored in the local cache.
     *
     * @param uuid Merchant UUID
     * @param latitude Latitude of the location
     * @param longitude Longitude of the location
     * @param zipCode Zip code of the location
     */
    private suspend fun getMerchantProfileData(
        uuid: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<MerchantProfileData, MerchantProfileResult> {
        // When the local source returns a non-null profile, this returns at once, so the remote
        // source is only reached when that call gives null.
        merchantProfileLocalDataSource.loadMerchantProfile(
            uuid = uuid,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )?.let { return Result2.Success(value = it) }

        // Only the error field of the remote failure is kept and wrapped in NetworkError, which
        // changes the error type to MerchantProfileResult.
        return when (val result = merchantProfileRemoteDataSource.fetchMerchantProfile(
            uuid = uuid,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )) {
            is Result2.Success -> {
                // The save uses the same four arguments as the load above, so the profile is
                // stored the way a later load with those arguments asks for it.
                merchantProfileLocalDataSource.saveMerchantProfile(
                    uuid = uuid,
                    latitude = latitude,
                    longitude = longitude,
                    zipCode = zipCode,
                    data = result.value
                )
                Result2.Success(value = result.value)
            }
            is Result2.Failure -> Result2.Failure(
                value = MerchantProfileResult.NetworkError(error = result.value.error)
            )
        }
    }

    /**
     * The uuid here is non-null, though the shared lookup also accepts null.
     */
    override suspend fun fetchByLocation(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<MerchantProfileModel, MerchantProfileResult> =
        when (val result = getMerchantProfileData(
            uuid = uuid,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )) {
            is Result2.Success -> {
                // Mapping to the public model happens only for a successful lookup.
                val merchantProfile = merchantProfileDataToModelMapper.toMerchantProfile(merchantProfileData = result.value)
                Result2.Success(value = merchantProfile)
            }
            is Result2.Failure -> Result2.Failure(value = result.value)
        }
}
