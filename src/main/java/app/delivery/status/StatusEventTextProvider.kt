/*
 * Produces the status description text for an order. First it builds a `StatusEvent` snapshot from
 * the order detail and events. That snapshot feeds `DeliveryFlags` and `OrderStatusCodeMapper` to
 * choose a string resource. The resource is then formatted with the driver name and handshake
 * code. The status used is not always the order's own: `resolveLastStatus` can replace it with an
 * earlier status from the events when remote-config flags or the merchant type hide the current
 * one.
 */
package app.delivery.status

import app.ui.StringResolver
import app.order.statuscode.DeliveryFlags
import app.order.statuscode.OrderStatusCodeMapper
import br.com.miretec.order.delivery.commons.data.configuration.WaitingGoingToDestinationRemoteConfigService
import br.com.miretec.order.delivery.commons.data.configuration.WaitingPreparationStartedRemoteConfigService
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.StatusEvent
import br.com.miretec.order.delivery.commons.domain.model.getAssignDriver
import br.com.miretec.order.delivery.commons.domain.model.getHandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.isTakeAwayAtPark
import br.com.miretec.order.delivery.commons.domain.model.orderStatusEvents
import br.com.miretec.order.delivery.commons.domain.model.orderStatuses
import orderdelivery.OrderStatusDescriptionProvider

internal class StatusEventTextProvider(
    private val stringResourceProvider: StringResolver,
    private val goingToDestinationRemoteConfigService: WaitingGoingToDestinationRemoteConfigService,
    private val preparationStartedRemoteConfigService: WaitingPreparationStartedRemoteConfigService
) : OrderStatusDescriptionProvider {

    override fun getDescription(orderDetail: OrderDetail, events: List<OrderEvent>): String {
        val orderStatusEvent = buildStatusEvent(orderDetail, events)

        val deliveryFlags = DeliveryFlags(orderStatusEvent)

        // When the mapper finds no resource for the status and flags, the description falls back
        // to an empty string.
        val descriptionResId = OrderStatusCodeMapper
            .toStatusCode(orderStatusEvent.lastStatus, deliveryFlags)
            ?.let {
                stringResourceProvider.formatString(
                    resId = it,
                    *(listOf(orderStatusEvent.driverName, orderStatusEvent.handshakeCode).toTypedArray() as Array<Any>)
                )
            }

        return descriptionResId ?: ""
    }

    private fun buildStatusEvent(order: OrderDetail, events: List<OrderEvent>): StatusEvent {
        return StatusEvent(
            lastStatus = resolveLastStatus(order, events),
            driverName = (order.delivery as? DeliveryMode.Delivery)?.driver?.name,
            date = order.createdDate,
            isMarketPlace = !order.details.isTrackable,
            isScheduleOrder = order.details.isScheduled,
            isDarkKitchen = order.details.isDarkKitchen,
            isTakeout = order.isTakeaway(),
            isTakeAtPark = order.isTakeAwayAtPark(),
            isGroceries = order.merchant.isGroceries,
            handshakeCode = events.getHandshakeEvent()?.handshakeCode
        )
    }

    private fun resolveLastStatus(
        order: OrderDetail,
        events: List<OrderEvent>
    ): OrderStatus {
        val availableOrderStatuses = events.orderStatusEvents.orderStatuses()
        // Here trackability also counts an assigned-driver event, not the `ENABLE_TRACKING` event
        // used by the other formatters.
        val isTrackable = order.details.isTrackable || events.getAssignDriver() != null
        val goingToDestinationEnabled = goingToDestinationRemoteConfigService.isGoingToDestinationEnabled()
        // True when the preparation-started feature is disabled.
        val hasPreparationStartedFlag = !preparationStartedRemoteConfigService.isPreparationStartedEnabled()
        val preparationStatuses = listOf(OrderStatus.PREPARATION_STARTED, OrderStatus.START_PICKING)
        // True when the merchant is not a groceries merchant.
        val isGroceriesOrder = !order.merchant.isGroceries

        return when {
            // With exactly one event nothing is filtered; an empty list goes on to the checks
            // below.
            events.size == 1 -> order.lastStatus

            (isTrackable && goingToDestinationEnabled) && order.lastStatus == OrderStatus.DISPATCHED -> {
                // These statuses are not shown when their feature is off, or for non-groceries
                // preparation, so the latest other status is shown instead, or the order's own
                // status if the filter leaves nothing.
                availableOrderStatuses
                    .filter { it != OrderStatus.DISPATCHED }
                    .lastOrNull() ?: order.lastStatus
            }

            (isTrackable && !goingToDestinationEnabled) && order.lastStatus == OrderStatus.GOING_TO_DESTINATION -> {
                // Example: event statuses `CONFIRMED`, `DISPATCHED`, `GOING_TO_DESTINATION` with
                // the feature off give `DISPATCHED`, the last one left after filtering.
                availableOrderStatuses
                    .filter { it != OrderStatus.GOING_TO_DESTINATION }
                    .lastOrNull() ?: order.lastStatus
            }

            (hasPreparationStartedFlag || isGroceriesOrder) && order.lastStatus in preparationStatuses -> {
                // Both `PREPARATION_STARTED` and `START_PICKING` are removed together, so the
                // fallback is the latest status outside preparation.
                availableOrderStatuses
                    .filter { it !in preparationStatuses }
                    .lastOrNull() ?: order.lastStatus
            }

            else -> {
                order.lastStatus
            }
        }
    }
}
