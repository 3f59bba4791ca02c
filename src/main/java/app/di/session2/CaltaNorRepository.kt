/*
 * Declares the share-order operations: creating a share link from an order id, and loading a
 * shared order's events and details by a hash.
 */
package app.di.session2

import app.order.share.ShareOrderLink
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.ShareOrderError
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import jalnoto.ShareOrderFailure

interface CaltaNorRepository {

    suspend fun fetchShareInfo(orderId: String): Result2<ShareOrderLink, ShareOrderFailure>

    suspend fun fetchShareEvents(hash: String): Result2<List<OrderEvent>, ShareOrderError>

    suspend fun fetchShareOrder(hash: String): Result2<OrderDetail, ShareOrderError>
}
