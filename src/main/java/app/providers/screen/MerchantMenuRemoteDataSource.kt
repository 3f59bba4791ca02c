package app.providers.screen

import app.merchantmenu2.MerchantMenuErrorState
import app.result2.Result2
import merchant.model2.MerchantMenuItemsModel
import merchant.model2.MerchantModel

interface MerchantMenuRemoteDataSource {

    /**
     * An abstraction to fetch [MerchantModel] from remote store
     *
     * @return A [Result2] that is either a [MerchantModel] wrapped with [Result2.Success] or a
     * [MerchantMenuErrorState] wrapped with [Result2.Failure]
     *
     * @param merchantId is a [String] that represents merchant id
     * @see [MerchantModel]
     */
    suspend fun fetchMerchantModel(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
    ): Result2<MerchantModel, MerchantMenuErrorState>

    /**
     * Null coordinates and a null scheduling time are passed through unchanged. The repository
     * skips this call whenever the environment flag is on.
     */
    suspend fun fetchMenuItemCardsScheduled(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        schedulingTime: Long?
    ): Result2<MerchantMenuItemsModel, MerchantMenuErrorState>

    /**
     * isForceFallback is true when the environment flag bypasses the scheduled request. It is
     * false when the fallback follows a scheduled failure.
     */
    suspend fun fetchMenuItemCardsFallback(
        merchantId: String,
        isForceFallback: Boolean
    ): Result2<MerchantMenuItemsModel, MerchantMenuErrorState>

}
