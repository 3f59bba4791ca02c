/*
 * Loads a shared order's event list by hash, or fails with a ShareOrderError.
 */
package jalnoto

import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.ShareOrderError
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface GetOrderEvents2 {
    suspend operator fun invoke(hash: String): Result2<List<OrderEvent>, ShareOrderError>
}
