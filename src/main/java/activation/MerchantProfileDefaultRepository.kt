/*
 * Serves three views of one merchant profile, namely about info, opening hours and payments, from
 * a single profile lookup that tries the local source before the remote one. Each public method
 * calls getMerchantProfileData with its four arguments, maps a success with its own mapper, and
 * passes a failure through unchanged. A remote success is saved locally before it is returned. A
 * remote failure is turned into MerchantProfileResult.NetworkError and nothing is saved, so the
 * next call with the same arguments goes to the remote source again.
 */
package activation

import app.chat.mapping.SummaryMapper
import app.di.legacy.OpeningHoursMapping
import app.merchant.profile.MerchantProfileResult
import app.model4.MerchantAboutModel
import app.result2.Result2
import location.data.LocationDataSource
import merchant.hours.MerchantOpeningHoursModel
import merchant.payments.MerchantPaymentsModel
import merchant.profile.model.MerchantProfileData
import rating.mapper.DataMapper

/**
 * The three mappers each read the same MerchantProfileData, so one cached profile can feed all
 * three public methods.
 */
internal class MerchantProfileDefaultRepository(
    private val merchantProfileRemoteDataSource: MerchantProfileRemoteDataSource,
    private val merchantProfileLocalDataSource: MerchantProfileLocalDataSource,
    private val merchantProfileOpeningHoursDataToModelMapper: OpeningHoursMapping,
    private val merchantProfileDataToPaymentsModelMapper: SummaryMapper,
    private val merchantProfileDataToAboutModelMapper: DataMapper
) : LocationDataSource {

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
        // A non-null local result returns at once, and the remote source is not called; only a
        // null result falls through to the fetch below.
        merchantProfileLocalDataSource.loadMerchantProfile(
            uuid = uuid,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )?.let { return Result2.Success(value = it) }

        // The remote error type differs from this method's failure type, so the Failure branch
        // copies only its error into NetworkError.
        return when (val result = merchantProfileRemoteDataSource.fetchMerchantProfile(
            uuid = uuid,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )) {
            is Result2.Success -> {
                // Saving happens before returning, with the same four arguments used for loading,
                // so later lookups with these arguments can be answered from the local source.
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
     * Returns MerchantAboutModel; a failure from the shared lookup, whether a network error or
     * otherwise, is returned as is.
     */
    override suspend fun fetchStoreInfo(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<MerchantAboutModel, MerchantProfileResult> =
        when (val result = getMerchantProfileData(
            uuid = uuid,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )) {
            is Result2.Success -> {
                // Mapping runs only on success, so the mapper never receives a missing profile.
                val storeInfo = merchantProfileDataToAboutModelMapper.map(data = result.value)
                Result2.Success(value = storeInfo)
            }

            is Result2.Failure -> Result2.Failure(value = result.value)
        }

    override suspend fun fetchCatalogItems(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<List<MerchantOpeningHoursModel>, MerchantProfileResult> =
        when (val result = getMerchantProfileData(
            uuid = uuid,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )) {
            is Result2.Success -> {
                // A profile whose openingHours is null is reported as EmptyState rather than an
                // empty list, and this early return exits the whole function.
                val openingHours = result.value.openingHours
                    ?: return Result2.Failure(value = MerchantProfileResult.EmptyState)
                val catalogItems = merchantProfileOpeningHoursDataToModelMapper.toOpeningHoursItems(merchantProfileOpeningHoursData = openingHours)
                Result2.Success(value = catalogItems)
            }

            is Result2.Failure -> Result2.Failure(value = result.value)
        }

    override suspend fun fetchDeliveryArea(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<MerchantPaymentsModel, MerchantProfileResult> =
        when (val result = getMerchantProfileData(
            uuid = uuid,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode
        )) {
            is Result2.Success -> {
                // The value mapped here is a MerchantPaymentsModel built from the whole profile.
                val deliveryArea = merchantProfileDataToPaymentsModelMapper.map(data = result.value)
                Result2.Success(value = deliveryArea)
            }

            is Result2.Failure -> Result2.Failure(value = result.value)
        }

    /**
     * Only the local source is cleared, so calls made afterwards may have to go to the remote
     * source.
     */
    override fun clear() {
        merchantProfileLocalDataSource.clear()
    }
}
