/*
 * Maps an order and its events to a delivery-mode model. It first classifies the order into a
 * DeliveryType, then asks the remote-config repository for the model configured for that type.
 */
package app.factory.waiting

import app.order.state.DeliveryType
import app.waiting.remoteconfig.WaitingRemoteConfigRepository
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.WaitingDeliveryModeModel
import br.com.miretec.order.delivery.commons.domain.model.isTakeAwayAtPark
import br.com.miretec.order.delivery.commons.domain.usecase.GetWaitingDeliveryModeModelUseCase

class DeliveryModeResolver(
    private val appWaitingRemoteConfigService: WaitingRemoteConfigRepository
) : GetWaitingDeliveryModeModelUseCase {

    private fun resolveDeliveryMode(orderEvents: List<OrderEvent>, orderDetail: OrderDetail): DeliveryType {
        // The order counts as trackable if the detail flag is set or any event carries
        // ENABLE_TRACKING, so one such event is enough even when the flag is false.
        val isTrackable = orderDetail.details.isTrackable || orderEvents.any {
            it.orderStatus == OrderStatus.ENABLE_TRACKING
        }

        // Branches are tested in order, so trackability outranks the order's own type: a trackable
        // delivery order never gets MERCHANT_DELIVERY. Park takeaway is tested before plain
        // takeaway, so an order matching both gets TAKEAWAY_PARK_TYPE. An order matching nothing
        // falls back to WAITING_DELIVERY_TYPE.
        return when {
            isTrackable -> DeliveryType.IFOOD_DELIVERY
            orderDetail.isDelivery() -> DeliveryType.MERCHANT_DELIVERY
            orderDetail.isTakeAwayAtPark() -> DeliveryType.TAKEAWAY_PARK_TYPE
            orderDetail.isTakeaway() -> DeliveryType.TO_GO
            else -> DeliveryType.WAITING_DELIVERY_TYPE
        }
    }

    override fun invoke(events: List<OrderEvent>, order: OrderDetail): WaitingDeliveryModeModel {
        val deliveryModeType = resolveDeliveryMode(events, order)

        return appWaitingRemoteConfigService.getWaitingDeliveryMode(deliveryModeType)
    }
}
