/*
 * Reports whether an order is en route: its events must hold a departure status and no ARRIVED
 * status. Which status counts as departure depends on a remote-config flag.
 */
package app.factory.waiting

import br.com.miretec.order.delivery.commons.data.configuration.WaitingGoingToDestinationRemoteConfigService
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.orderStatuses

class GoingToDestinationChecker(
    private val goingToDestinationRemoteConfigService: WaitingGoingToDestinationRemoteConfigService
) : GoingToDestinationPolicy {

    override fun isGoingToDestination(events: List<OrderEvent>): Boolean {
        val ordersStatus = events.orderStatuses()

        val isGoingToDestinationEnable = goingToDestinationRemoteConfigService.isGoingToDestinationEnabled()

        // With the flag on, only GOING_TO_DESTINATION counts, and a DISPATCHED event alone yields
        // false. With the flag off, only DISPATCHED counts.
        val hasBeenDispatched = if (isGoingToDestinationEnable) {
            OrderStatus.GOING_TO_DESTINATION in ordersStatus
        } else {
            OrderStatus.DISPATCHED in ordersStatus
        }

        val hasNotArrived = OrderStatus.ARRIVED !in ordersStatus

        return hasBeenDispatched && hasNotArrived
    }
}
