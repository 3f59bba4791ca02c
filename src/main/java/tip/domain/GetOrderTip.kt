/*
 * Builds a TipOrderModel by loading the order's stored tip through the store and mapper. The model
 * carries the stored positive-evaluation answer, or null when nothing is stored.
 */
package tip.domain

import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import order.tip.store.OrderTipStore
import tip.model.TipOrderModel

class GetOrderTip(
    private val tipRepository: OrderTipStore,
    private val orderTipMapper: OrderTipMapper
) : OrderTipSource {

    override operator fun invoke(orderDetail: OrderDetail): TipOrderModel =
        (orderDetail.delivery as? DeliveryMode.Delivery).let { deliveryMode ->
            orderTipMapper.mapFrom(tipRepository.getTip(orderDetail.id)).also { orderTip ->
                // Fill in the driver's tip from the stored value when the order has none yet
                if (deliveryMode?.driver?.tip == null && orderTip != null && orderTip.tipValue != null) {
                    // This writes into the driver object reached from orderDetail, the same
                    // instance wrapped in the returned model, so callers see the stored tip on it.
                    deliveryMode?.driver?.tip = orderTip.tipValue
                }
            }.let { outputTip ->
                TipOrderModel(orderDetail, outputTip?.isPositiveEvaluate)
            }
        }
}
