/*
 * Declares the remote lookup of one merchant's data, optionally using a latitude and longitude.
 */
package app.screens

import app.result2.Result2
import checkout.model.NetworkResult
import merchant.model.MerchantModel

interface MerchantRemoteDataSource {
    suspend fun getMerchantData(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<MerchantModel, NetworkResult>
}
