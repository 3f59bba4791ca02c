/*
 * Fetches merchants by passing every argument straight to the order-list remote data source and
 * adding the brand name from the flavor config.
 */
package app.account.factory

import errors.ErrorModel
import app.merchant.cart.StoreModel
import app.orderlist.di.OrderListRemoteDataSource
import app.result2.Result2
import config.flavor.FlavorConfig

internal class MerchantAvailabilityRepositoryImpl(
    private val dataSource: OrderListRemoteDataSource,
    private val babel: FlavorConfig
) : MerchantAvailabilityRepository {
    override suspend fun fetchMerchants(
        merchantIds: List<String>,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<List<StoreModel>, ErrorModel> {
        // The result or error comes back unchanged, and channel is the only value not supplied by
        // the caller.
        return dataSource.fetchMerchants(
            merchantIds = merchantIds,
            latitude = latitude,
            longitude = longitude,
            zipCode = zipCode,
            channel = babel.brandName
        )
    }
}
