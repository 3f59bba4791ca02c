/*
 * Contract for loading store models for given merchant ids, optionally near a coordinate or zip
 * code.
 */
package app.account.factory

import errors.ErrorModel
import app.merchant.cart.StoreModel
import app.result2.Result2

interface MerchantAvailabilityRepository {

    suspend fun fetchMerchants(
        merchantIds: List<String>,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<List<StoreModel>, ErrorModel>
}
