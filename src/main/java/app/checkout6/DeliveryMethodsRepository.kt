/*
 * Contract for loading a merchant's delivery methods by id and optional coordinates, returning a
 * Result2 over MerchantDeliveryMethodModel and LoadResult.
 */
package app.checkout6

import app.delivery3.LoadResult
import app.delivery3.MerchantDeliveryMethodModel
import app.result2.Result2

interface DeliveryMethodsRepository {
    suspend fun loadDeliveryMethods(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<MerchantDeliveryMethodModel, LoadResult>
}
