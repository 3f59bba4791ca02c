/*
 * Suspending contract for order actions: getReOrder yields a Result2 holding an OrderModel or a
 * CheckoutFailure, with optional coordinates.
 */
package app.order

import app.reorder.OrderModel
import app.result2.Result2
import checkout.result.CheckoutFailure

interface OrderApi2 {
    suspend fun getReOrder(
        orderUuid: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<OrderModel, out CheckoutFailure>

    suspend fun removeItem(itemId: String)

    suspend fun cancelOrder(orderUuid: String)
}
