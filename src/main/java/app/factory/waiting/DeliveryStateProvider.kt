/*
 * Computes the DeliveryState for a multi-drop order that is waiting for handoff. The state is
 * Enabled only when the order is multi-drop, its events include COLLECTED but not ARRIVED, and the
 * injected GoingToDestinationPolicy says it is not yet going to the destination. Enabled carries
 * whether PRE_NCL occurred and where the handoff happens.
 */
package app.factory.waiting

import app.order.display.OrderPosition
import app.order.state.DeliveryState
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.orderStatuses

class DeliveryStateProvider(
    private val isOrderOnDeliveryRoute: GoingToDestinationPolicy
) : DeliveryStateSource<DeliveryState> {

    /**
     * Handoff goes to the driver when an ASSIGN_DRIVER event exists, and to the address otherwise.
     */
    private fun resolveHandoffType(events: List<OrderEvent>): OrderPosition {
        val isDriverHandoff by lazy {
            findEvent(events, OrderStatus.ASSIGN_DRIVER) != null
        }

        return if (isDriverHandoff) OrderPosition.DRIVER
        else OrderPosition.ADDRESS
    }

    private fun isAwaitingMultiDropHandoff(orderEvents: List<OrderEvent>, isMultiDrop: Boolean): Boolean {
        val notGoingDelivered = !isOrderOnDeliveryRoute.isGoingToDestination(orderEvents)
        val startDelivery = orderStatuses(orderEvents).let {
            it.contains(OrderStatus.COLLECTED) && !it.contains(OrderStatus.ARRIVED)
        }
        return startDelivery && notGoingDelivered && isMultiDrop
    }

    override fun evaluate(order: OrderDetail, events: List<OrderEvent>): DeliveryState {
        return if (isAwaitingMultiDropHandoff(events, order.delivery.isMultiDrop())) {
            // PRE_NCL presence is read from the same event list that the route checks used.
            DeliveryState.Enabled(orderStatuses(events).contains(OrderStatus.PRE_NCL), resolveHandoffType(events))
        } else {
            DeliveryState.Disabled
        }
    }
}
