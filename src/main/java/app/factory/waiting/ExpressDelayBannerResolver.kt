/*
 * Picks where, if anywhere, the remotely configured express-delay hint is placed for an order.
 * evaluate reads the hint and returns an Idle hint as is. Otherwise it tries three private checks,
 * for the map, driver and address prompts, in priority order, and the first that holds tags the
 * hint with its OrderPosition. Each check combines status and event conditions with
 * IsExpressOrderDelayedUseCase, so no prompt is placed unless the order is judged delayed.
 */
package app.factory.waiting

import app.order.display.OrderPosition
import app.order.state.TrackingState
import app.waiting.remoteconfig.WaitingMessagesSource
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.assignDriver
import br.com.miretec.order.delivery.commons.domain.model.hasBeenDispatched
import br.com.miretec.order.delivery.commons.domain.model.isConcludedOrCancelled
import br.com.miretec.order.delivery.commons.domain.model.isDriverAllocated
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow

class ExpressDelayBannerResolver(
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource,
    private val isExpressOrderDelayed: IsExpressOrderDelayedUseCase
) : DeliveryStateSource<TrackingState> {

    /**
     * Only Enabled carries a position; Idle is returned untouched, so tagging never turns an Idle
     * state into an Enabled one.
     */
    private fun TrackingState.setPosition(position: OrderPosition): TrackingState {
        return when (this) {
            is TrackingState.Enabled -> copy(parentPosition = position)
            is TrackingState.Idle -> this
        }
    }

    private fun isAddressPromptNeeded(events: List<OrderEvent>, orderDetail: OrderDetail): Boolean {
        val hasDriverAssigned = events.assignDriver != null

        // The prompt applies only before a driver exists: the last status must be PLACED or
        // CONFIRMED, and there must be no assigned-driver event.
        val shouldShowAddAddressPrompt =
            listOf(OrderStatus.PLACED, OrderStatus.CONFIRMED).contains(orderDetail.lastStatus) &&
                orderDetail.isDelivery() &&
                !events.isWaitingFinalStateFlow() &&
                !hasDriverAssigned

        // The delay use case runs last; because && short-circuits, it is invoked only when every
        // cheaper condition already holds. The driver and map checks below follow the same
        // pattern.
        return shouldShowAddAddressPrompt && isExpressOrderDelayed(orderDetail)
    }

    private fun isDriverPromptNeeded(events: List<OrderEvent>, orderDetail: OrderDetail): Boolean {
        val hasDriverAssigned = events.assignDriver != null
        val isNotMultiDrop = !orderDetail.delivery.isMultiDrop()
        val isNotConcludedOrCancelled = !orderDetail.isConcludedOrCancelled()
        val isDelivery = orderDetail.isDelivery()
        val isDriverAllocated = events.isDriverAllocated()
        // An ARRIVED event anywhere in the list blocks the driver prompt, whatever the order's
        // last status.
        val hasArrived = events.any { it.orderStatus == OrderStatus.ARRIVED }

        val shouldShowDriverPrompt = isDelivery && hasDriverAssigned && isNotConcludedOrCancelled &&
            isDriverAllocated && isNotMultiDrop && !hasArrived

        return shouldShowDriverPrompt && isExpressOrderDelayed(orderDetail)
    }

    private fun isMapPromptNeeded(events: List<OrderEvent>, orderDetail: OrderDetail): Boolean {
        val hasBeenDispatched = events.hasBeenDispatched
        val hasDriverAssigned = events.assignDriver != null
        val hasArrived = events.any { it.orderStatus == OrderStatus.ARRIVED }
        val isTrackable = orderDetail.details.isTrackable || events.any {
            it.orderStatus == OrderStatus.ENABLE_TRACKING
        }

        // Example: a trackable, dispatched order with a driver assigned, no ARRIVED event and a
        // delay gets the map prompt. Once ARRIVED appears, the driver check rejects it as well.
        val shouldShowMap = isTrackable && hasBeenDispatched && hasDriverAssigned && !hasArrived

        return shouldShowMap && isExpressOrderDelayed(orderDetail)
    }

    override fun evaluate(order: OrderDetail, events: List<OrderEvent>): TrackingState {
        val trackingState = waitingAlertBannerRemoteConfigService.getExpressHintMessages()

        // An Idle config returns before any prompt check or delay lookup runs.
        if (trackingState is TrackingState.Idle) return trackingState

        // Map prompt wins over the driver prompt, which wins over the address prompt
        @Suppress("CascadeIf")
        return if (isMapPromptNeeded(events, order)) {
            trackingState.setPosition(OrderPosition.MAP)
        } else if (isDriverPromptNeeded(events, order)) {
            trackingState.setPosition(OrderPosition.DRIVER)
        } else if (isAddressPromptNeeded(events, order)) {
            trackingState.setPosition(OrderPosition.ADDRESS)
        } else {
            // Returns a fresh Idle instead of the configured Enabled hint, so an order matching no
            // prompt shows nothing.
            TrackingState.Idle
        }
    }
}
