/*
 * Finds the last order that is a pending Pix order and maps it to a pending order detail. Stored
 * orders can optionally be cleared before the orders are fetched.
 */
package order.details.di

import app.order.mapper.OrderDetailMapper
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.isPendingPixOrder
import br.com.miretec.order.details.domain.usecase.ClearOrderStorageUseCase
import br.com.miretec.order.details.domain.usecase.GetOrdersUseCase
import pix.model.PixPendingOrderDetail

class GetLastPixPendingOrder(
    private val getOrders: GetOrdersUseCase,
    private val clearOrderStorage: ClearOrderStorageUseCase,
    private val orderDetailToPixPendingOrderDetailMapper: OrderDetailMapper
) : GetLastPixPendingOrderUseCase {

    override suspend operator fun invoke(shouldClearCache: Boolean): PixPendingOrderDetail? {
        if (shouldClearCache) clearOrderStorage()

        // Any non-success result counts as having no orders, so the method returns null and does
        // not propagate the error.
        val orders = (getOrders.invoke(
            featureOrigin = DeliveryFeatureOrigin.WAITING_PAYMENT_GET_PENDING_PIX_ORDER
        ) as? Result2.Success)?.value

        // lastOrNull returns the final match in list order. For orders [A pending, B paid, C
        // pending], it returns C.
        val order = orders?.lastOrNull { order ->
            order.isPendingPixOrder()
        }

        return if (order != null) orderDetailToPixPendingOrderDetailMapper.mapFrom(order) else null
    }
}
