/*
 * Turns the order and its event list into the waiting screen's status header. Each field is
 * computed on its own from the same order and events. Simple rules here pick titles, texts and
 * flags, while the progress bar, the timeline and the last-status description come from injected
 * mappers. The string resolver supplies the texts chosen here, and nothing is kept between calls.
 */
package app.orders2

import app.date.formatDate
import app.order.resources.StringResIds
import app.order.share.CaltaNorModel
import app.order.waiting.WaitingOrderStatusUiModel
import app.resources9.TextResIds
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.Details
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderDetailMode
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.getHasArrivedEvent
import br.com.miretec.order.delivery.commons.domain.model.isConcludedOrCancelled
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import orderdelivery.OrderStatusDescriptionProvider
import orderdelivery.OrderStatusProgressMapper
import orderdelivery.StatusEventsMapper

class CaltaNorMapper(
    private val stringResourceProvider: StringResolver,
    private val orderProgressBarStateMapper: OrderStatusProgressMapper,
    private val timelineStatusEventsMapper: StatusEventsMapper,
    private val lastStatusMapper: OrderStatusDescriptionProvider
) : CaltaNorMapper2 {

    override fun map(caltaNorModel: CaltaNorModel): WaitingOrderStatusUiModel {
        val order = caltaNorModel.order
        val events = caltaNorModel.events
        // The status stays visible unless the order is concluded or cancelled and the events are
        // also in the waiting-final-state flow; for example, a concluded order outside that flow
        // still shows it.
        return WaitingOrderStatusUiModel(
            isOrderStatusVisible = !order.isConcludedOrCancelled() ||
                    !events.isWaitingFinalStateFlow(),
            title = getStatusText(order, events),
            expectedDeliveryTime = getLastStatusText(order),
            deliveryInfo = if (order.details.canShareLocation(events)) {
                // Location-sharing info appears only for confirmed, trackable delivery orders;
                // otherwise the field is null.
                stringResourceProvider.getString(StringResIds.shareLocationInfo)
            } else null,
            isTraveling = order.lastStatus.isOnTheWay(),
            isFullService = events.isTrackingEnabled(order.details),
            lastStatus = lastStatusMapper.getDescription(order, events),
            barState = orderProgressBarStateMapper.toProgressBarState(order.lastStatus),
            isDelivery = order.isDelivery(),
            timelineEvents = timelineStatusEventsMapper.mapStatusEvents(order, events)
        )
    }

    /**
     * An arrived order shows its last update time in the order's own time zone; any other status
     * shows the formatted expected time.
     */
    private fun getLastStatusText(order: OrderDetail): String? {
        return when (order.lastStatus) {
            OrderStatus.ARRIVED -> order.updateAt.formatDate(order.timeZone)
            else -> order.getFormattedExpectedTime(stringResourceProvider)
        }
    }

    /**
     * Branch order matters: an order placed at the box keeps that title even if an arrival event
     * exists, and the arrived title wins over the takeaway and delivery titles.
     */
    private fun getStatusText(
        order: OrderDetail,
        events: List<OrderEvent>,
    ): String = when {
        order.lastStatus == OrderStatus.PLACED_AT_BOX -> stringResourceProvider.getString(TextResIds.statusPlacedAtBox)
        events.hasFinalStatus() -> stringResourceProvider.getString(TextResIds.statusArrived)
        order.isTakeaway() -> stringResourceProvider.getString(TextResIds.statusTakeaway)
        else -> stringResourceProvider.getString(TextResIds.statusDelivery)
    }

    // True when the arrival event exists and none of the closing statuses is present yet.
    private fun List<OrderEvent>.hasFinalStatus(): Boolean = getHasArrivedEvent().let {
        it && (none { event -> event.orderStatus == OrderStatus.RECEIVED_BY_CUSTOMER } &&
                none { event -> event.orderStatus == OrderStatus.CONCLUDED } &&
                none { event -> event.orderStatus == OrderStatus.DECLINED } &&
                none { event -> event.orderStatus == OrderStatus.CANCELLED })
    }

    /**
     * All three must hold: a CONFIRMED event in the history, trackable details and DELIVERY mode.
     */
    private fun Details.canShareLocation(events: List<OrderEvent>) =
        events.any { it.orderStatus == OrderStatus.CONFIRMED } && isTrackable && mode == OrderDetailMode.DELIVERY

    /**
     * Counts courier movement and pickup readiness alike, so READY_FOR_PICKUP and
     * PICKUP_AREA_ASSIGNED also set isTraveling.
     */
    private fun OrderStatus.isOnTheWay(): Boolean {
        return listOf(
            OrderStatus.COLLECTED,
            OrderStatus.DISPATCHED,
            OrderStatus.GOING_TO_DESTINATION,
            OrderStatus.READY_FOR_PICKUP,
            OrderStatus.PICKUP_AREA_ASSIGNED
        ).contains(this)
    }

    /**
     * Full service holds when the details are trackable or, failing that, when an ENABLE_TRACKING
     * event has been recorded.
     */
    private fun List<OrderEvent>.isTrackingEnabled(details: Details): Boolean {
        return details.isTrackable || findEvent(OrderStatus.ENABLE_TRACKING) != null
    }
}
