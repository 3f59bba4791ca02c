package orderfetch

import app.result2.Result2
import order.Order
import order.OrderError

interface OrderFetcher {
    /**
     * Looks up one order by its UUID, returning either the order or an OrderError.
     */
    suspend fun fetchOrder(orderUuid: String): Result2<Order, OrderError>
}
