/*
 * Suspending lookup of an order by UUID, giving Pix card data or a Pix error.
 */
package orderfetch

import app.result2.Result2
import app.pix.model.PixCardData
import app.pix.model.PixError

interface OrderFetcher {
    suspend fun fetchOrder(orderUuid: String): Result2<PixCardData, PixError>
}
