/*
 * Turns an order and its events into timeline status events. Events are first pruned by rules that
 * depend on whether a driver was assigned, two remote config flags and whether the merchant sells
 * groceries. Only events whose status is shown on the timeline are kept after that. Each remaining
 * event becomes one StatusEvent in which only the status and date vary. The driver, order-type
 * flags, drone and handshake data come from the whole order and the full event list.
 */
package orderdelivery

import br.com.miretec.order.delivery.commons.data.configuration.WaitingGoingToDestinationRemoteConfigService
import br.com.miretec.order.delivery.commons.data.configuration.WaitingPreparationStartedRemoteConfigService
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.DriverEvent
import br.com.miretec.order.delivery.commons.domain.model.DriverType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.StatusEvent
import br.com.miretec.order.delivery.commons.domain.model.getHandshakeEvent
import br.com.miretec.order.delivery.commons.domain.model.isTakeAwayAtPark
import br.com.miretec.order.delivery.commons.domain.model.orderStatuses

class DefaultStatusEventsMapper(
    private val goingToDestinationRemoteConfigService: WaitingGoingToDestinationRemoteConfigService,
    private val preparationStartedRemoteConfigService: WaitingPreparationStartedRemoteConfigService
) : StatusEventsMapper {
    override fun mapStatusEvents(
        order: OrderDetail,
        events: List<OrderEvent>
    ): List<StatusEvent> {
        val timelineEvents = filterTimelineEvents(events, order)

        // Null when the order is not in Delivery mode, which leaves driverName null in every
        // result.
        val delivery = (order.delivery as? DeliveryMode.Delivery)
        val handshakeEvent = events.getHandshakeEvent()
        // Scans the unfiltered events, so a drone driver event counts even when the timeline
        // filter drops it.
        val hasDroneEvent = events
            .any { event -> event is DriverEvent && event.modal == DriverType.DRONE }

        return timelineEvents.toList().map { timelineEvent ->
            StatusEvent(
                lastStatus = timelineEvent.orderStatus,
                driverName = delivery?.driver?.name,
                date = timelineEvent.date,
                isMarketPlace = !order.details.isTrackable,
                isScheduleOrder = order.details.isScheduled,
                isDarkKitchen = order.details.isDarkKitchen,
                isTakeout = order.details.mode == OrderDetailMode.TAKEOUT,
                isTakeAtPark = order.isTakeAwayAtPark(),
                isDroneDelivery = hasDroneEvent,
                isGroceries = order.merchant.isGroceries,
                handshakeCode = handshakeEvent?.handshakeCode
            )
        }
    }

    private fun filterTimelineEvents(
        events: List<OrderEvent>,
        order: OrderDetail
    ): List<OrderEvent> {
        var filteredEvents = events
        val eventsContainAssignDriver =
            filteredEvents.orderStatuses().contains(OrderStatus.ASSIGN_DRIVER)

        // Both config services are read on every call, so flag changes take effect on the next
        // mapping.
        val isGoingToDestinationEnabled = goingToDestinationRemoteConfigService.isGoingToDestinationEnabled()
        val isPreparationStartedDisabled = preparationStartedRemoteConfigService.isPreparationStartedEnabled().not()
        val isNotGroceries = order.merchant.isGroceries.not()

        // The branches are exclusive: when ASSIGN_DRIVER is present, the preparation rule never
        // runs. Example: for ASSIGN_DRIVER, DISPATCHED and GOING_TO_DESTINATION with
        // going-to-destination enabled, DISPATCHED is removed. With it disabled,
        // GOING_TO_DESTINATION is removed instead.
        when {
            eventsContainAssignDriver -> {
                val statuses = listOf(
                    if (isGoingToDestinationEnabled) OrderStatus.DISPATCHED else OrderStatus.GOING_TO_DESTINATION
                )
                filteredEvents = filteredEvents.excludeStatuses(statuses)
            }
            // Without ASSIGN_DRIVER, preparation and picking statuses stay only for grocery
            // merchants that have the preparation-started flag on.
            isPreparationStartedDisabled || isNotGroceries -> {
                filteredEvents = filteredEvents.excludeStatuses(
                    listOf(
                        OrderStatus.PREPARATION_STARTED,
                        OrderStatus.START_PICKING
                    )
                )
            }
        }

        // Applied after the exclusions; an empty event list yields an empty result.
        return filteredEvents.filter { it.orderStatus.displayLocation.isTimeline }
    }

    private fun List<OrderEvent>.excludeStatuses(statuses: List<OrderStatus>): List<OrderEvent> {
        return this.filter { it.orderStatus !in statuses }
    }
}
