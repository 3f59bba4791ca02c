/*
 * Contract for delivering order events for a hash code to a callback, with calls to start and stop
 * delivery.
 */
package app.account2

import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.ShareOrderError
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface ShareOrderEvents {

    fun stop()

    suspend fun start(
        hashCode: String,
        block: (result: Result2<List<OrderEvent>, ShareOrderError>) -> Unit
    )
}
