/*
 * Contract for repeatedly fetching an order detail, reporting each result, until stopped.
 */
package waiting.polling

import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import errors.ErrorModel

interface Polling {
    fun stop()
    suspend fun start(orderId: String, block: (Result2<OrderDetail, ErrorModel>) -> Unit)
}
