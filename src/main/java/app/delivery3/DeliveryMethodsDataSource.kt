/*
 * Fetches a merchant's delivery methods for an optional location, returning the model or a load
 * failure.
 */
package app.delivery3

import app.result2.Result2

interface DeliveryMethodsDataSource {
    suspend fun fetchDeliveryMethods(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ):
            Result2<MerchantDeliveryMethodModel, LoadResult>
}
