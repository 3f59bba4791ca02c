/*
 * Declares a store lookup by merchant id, with optional coordinates and zip code, that returns
 * StoreModel or ErrorModel.
 */
package app.injection.delivery

import app.merchant.cart.StoreModel
import app.result2.Result2 as Result
import errors.ErrorModel

interface MerchantLocationSource {
    suspend fun fetchMerchantLocation(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        shouldUseLocalSource: Boolean = false
    ): Result<StoreModel, ErrorModel>
}
