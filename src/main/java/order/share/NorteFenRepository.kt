/*
 * Suspending source for shared orders: it creates a share link for an order id and loads order
 * detail and events by share hash. Each call returns a Result2 that pairs a success type with an
 * error type.
 */
package order.share

import app.order.share.ShareOrderLink
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.ShareOrderError
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import jalnoto.ShareOrderFailure

interface NorteFenRepository {
    suspend fun createShareLink(orderId: String): Result2<ShareOrderLink, ShareOrderFailure>
    suspend fun fetchShareOrder(hash: String): Result2<OrderDetail, ShareOrderError>
    suspend fun fetchShareEvents(hash: String): Result2<List<OrderEvent>, ShareOrderError>
}
