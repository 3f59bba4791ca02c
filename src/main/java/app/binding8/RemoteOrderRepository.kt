/*
 * Implements the order contract by forwarding each request straight to the remote data source,
 * with no caching or mapping.
 */
package app.binding8

import app.result2.Result2
import app.lanladex.model.LanlaDexRecipe
import common.SingletonHolder
import daltaria.DaltaRiaDataSource

class RemoteOrderRepository(
    private val remoteDataSource: DaltaRiaDataSource
):OrderRepository2 {
    override suspend fun fetchOrder(orderId: String): Result2<LanlaDexRecipe, SingletonHolder> {
        return remoteDataSource.getDaltaRia(orderId)
    }
}
