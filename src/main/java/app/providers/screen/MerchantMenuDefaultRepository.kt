/*
 * Serves merchant menu items and merchant models through the remote data source, picking the
 * scheduled or the fallback menu request from two config flags. Menu items are never cached.
 * Merchant models go through the in-memory cache, keyed by merchant id plus both coordinates. A
 * missing coordinate skips the cache for both reading and writing. On a cache miss the remote
 * source is called, and only a successful result is stored.
 */
package app.providers.screen

import app.merchant.flags.MerchantFlags
import app.merchantmenu2.MerchantMenuErrorState
import app.result2.Result2
import app.showcase.ShowcaseCardstackSource
import delivery.DeliveryTimeSlotService
import merchant.model2.MerchantMenuItemsModel
import merchant.model2.MerchantModel
import merchantmenu.data.MerchantMenuCache

class MerchantMenuDefaultRepository(
    private val merchantMenuRemoteDataSource: MerchantMenuRemoteDataSource,
    private val merchantMenuLocalDataSource: MerchantMenuCache,
    private val merchantMenuRemoteConfigService: ShowcaseCardstackSource,
    private val merchantRemoteConfigService: MerchantFlags
) :
    DeliveryTimeSlotService {

    /**
     * Returns the remote model, or null on any failure. A success is cached only when both
     * coordinates are present, since the cache key needs them.
     */
    private suspend fun loadMerchantModelAndSaveInMemoryCache(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): MerchantModel? = merchantMenuRemoteDataSource.fetchMerchantModel(
        merchantId,
        latitude,
        longitude
    ).also { result ->
        if (result is Result2.Success) {
            if (latitude != null && longitude != null) {
                merchantMenuLocalDataSource.put(
                    merchantId,
                    latitude,
                    longitude,
                    result.value
                )
            }
        }
    }.getOrNull()

    /**
     * Never more than two remote calls: either a single forced fallback, or a scheduled request
     * optionally followed by a non-forced fallback.
     */
    override suspend fun getTimeSlots(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        schedulingTime: Long?
    ): Result2<MerchantMenuItemsModel, MerchantMenuErrorState> {
        //the flag to check if we need to use fallback api
        val isEnvironmentFlagEnable =
            merchantRemoteConfigService.isEnvironmentFlagEnabled

        //if isEnvironmentFlagEnable is set to "true", the scheduled menu is not requested at all
        //and the forced fallback is used instead
        if (isEnvironmentFlagEnable)
            return fetchMenuItemCardsFallback(merchantId, true)

        return when (
            val timingsResult =
                fetchMenuItemCardsScheduled(merchantId, latitude, longitude, schedulingTime)
        ) {
            is Result2.Success -> Result2.Success(timingsResult.value)
            is Result2.Failure -> {

                // Read only after a scheduled failure, so a scheduled success never consults this
                // flag.
                val isShowCaseFallBackEnable =
                    merchantMenuRemoteConfigService
                        .isShowcaseCardstackFallbackEnabled()

                //only fall back when the showcase cardstack fallback is enabled,
                //otherwise the original error is returned
                if (isShowCaseFallBackEnable)
                    // The fallback's own result, success or failure, is returned, and the
                    // scheduled error is discarded.
                    fetchMenuItemCardsFallback(merchantId)
                else {
                    return Result2.Failure(timingsResult.value)
                }

            }
        }
    }

    /**
     * Example: a null latitude skips the cache read, fetches remotely and skips the cache write,
     * so every such call reaches the remote source. With both coordinates, a cached model returns
     * without any remote call.
     */
    override suspend fun getNextAvailableSlot(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): MerchantModel? = (
            if (latitude != null && longitude != null)
                merchantMenuLocalDataSource.get(
                    merchantId,
                    latitude,
                    longitude
                ) else null
            ) ?: loadMerchantModelAndSaveInMemoryCache(
        merchantId,
        latitude,
        longitude
    )


    /**
     * A thin pass-through whose failure getTimeSlots inspects to decide on the fallback.
     */
    private suspend fun fetchMenuItemCardsScheduled(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        schedulingTime: Long?
    ): Result2<MerchantMenuItemsModel, MerchantMenuErrorState> {

        return merchantMenuRemoteDataSource.fetchMenuItemCardsScheduled(
            merchantId,
            latitude,
            longitude,
            schedulingTime
        )

    }

    /**
     * The default false marks a fallback taken after a scheduled failure. Only the environment
     * flag path passes true.
     */
    private suspend fun fetchMenuItemCardsFallback(
        merchantId: String,
        isForceFallback: Boolean = false
    ): Result2<MerchantMenuItemsModel, MerchantMenuErrorState> =
        merchantMenuRemoteDataSource.fetchMenuItemCardsFallback(merchantId, isForceFallback)

}
