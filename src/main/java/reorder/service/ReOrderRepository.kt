package reorder.service

import app.order.OrderApi2
import app.reorder.OrderModel
import app.result2.Result2
import checkout.result.CheckoutFailure

/**
 * The order API of the reorder flow: the reorder itself comes from the service, and the item and
 * order picked for it are kept through the reorder actions (removeItem and cancelOrder are the
 * names the callers use for those saves).
 */
class ReOrderRepository(
    private val reOrderService: ReOrderService,
    private val reOrderActions: ReOrderActions
) : OrderApi2 {

    override suspend fun getReOrder(
        orderUuid: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<OrderModel, CheckoutFailure> = reOrderService.getReOrder(orderUuid, latitude, longitude)

    override suspend fun removeItem(itemId: String) {
        reOrderActions.saveItem(itemId)
    }

    override suspend fun cancelOrder(orderUuid: String) {
        reOrderActions.saveOrder(orderUuid)
    }
}
