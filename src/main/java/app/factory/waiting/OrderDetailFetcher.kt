/*
 * Fetches an order's detail by delegating to the waiting repository and returns its Result2,
 * holding either the detail or an ErrorModel, unchanged.
 */
package app.factory.waiting

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.waiting.data.repository.WaitingRepository
import errors.ErrorModel
import app.result2.Result2

class OrderDetailFetcher(
    private val waitingRepository: WaitingRepository,
) {
    suspend fun fetchOrderDetail(orderId: String): Result2<OrderDetail, ErrorModel> =
        waitingRepository.fetchStaticOrder(orderId)
}
