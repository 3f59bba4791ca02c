/*
 * Contract for loading store models for given merchant ids, location, zip code and channel.
 */
package app.orderlist.di

import app.merchant.cart.StoreModel
import app.result2.Result2
import errors.ErrorModel

interface OrderListRemoteDataSource {
    suspend fun fetchMerchants(merchantIds: List<String>, latitude: Double?, longitude: Double?, zipCode: String?, channel: String?): Result2<List<StoreModel>, ErrorModel>
}
