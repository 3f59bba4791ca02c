/*
 * Contract for loading a past order for re-ordering, with optional coordinates.
 */
package reorder.service

import app.reorder.OrderModel
import app.result2.Result2
import checkout.result.CheckoutFailure

interface ReOrderService {
  suspend fun getReOrder(orderUuid: String, latitude: Double?, longitude: Double?): Result2<OrderModel, CheckoutFailure>
}
