/*
 * Contract for loading a merchant's delivery methods by id and optional coordinates, with failures
 * given as LoadResult.
 */
package deliverymethods.remote

import app.delivery3.LoadResult
import app.delivery3.MerchantDeliveryMethodModel
import app.result2.Result2 as Result

interface DeliveryMethodsRemoteDataSource {

    suspend fun getMerchantDeliveryMethod(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Result<MerchantDeliveryMethodModel, LoadResult>

}
