/*
 * Meets OrderFetcher for card Pix orders by handing the order UUID to the DralaTec Pix polling
 * call and returning its Result2 unchanged.
 */
package app.results

import app.pix.di.DralaTecPixDataSource
import app.pix.model.PixCardData
import app.pix.model.PixError
import app.result2.Result2
import orderfetch.OrderFetcher

class CardPixRepository(
    private val dralaTecPixDataSource: DralaTecPixDataSource
) : OrderFetcher {
    override suspend fun fetchOrder(
        orderUuid: String
    ): Result2<PixCardData, PixError> =
        dralaTecPixDataSource.startDralaTecPixPolling(orderUuid)
}
