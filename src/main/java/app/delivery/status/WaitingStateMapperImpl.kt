/*
 * Builds the order-status panel model from WaitingData. map passes the order detail and event list
 * to injected providers for the hint, subtitle, title, description, progress bar and timeline, and
 * fills the remaining flags from private checks. The panel is visible only while isWaitingOver is
 * false. That changes once the customer has received the order, the handshake is confirmed on an
 * unconcluded order, the order is concluded or cancelled, or the events mark the waiting
 * final-state flow. The status is clickable only when touch exploration is off.
 */
package app.delivery.status

import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase
import br.com.miretec.order.delivery.commons.domain.model.Details
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.isConcluded
import br.com.miretec.order.delivery.commons.domain.model.isConcludedOrCancelled
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import app.order.state.WaitingData
import app.order.waiting.WaitingOrderStatusUiModel
import app.startup2.IsTouchExplorationEnabled
import orderdelivery.OrderStatusDescriptionProvider
import orderdelivery.OrderStatusHintProvider
import orderdelivery.OrderStatusProgressMapper
import orderdelivery.OrderStatusSubtitleProvider
import orderdelivery.OrderStatusTitleProvider
import orderdelivery.StatusEventsMapper

class WaitingStateMapperImpl(
    private val orderProgressBarStateMapper: OrderStatusProgressMapper,
    private val timelineStatusEventsMapper: StatusEventsMapper,
    private val waitingDataToOrderStatusTitleMapper: OrderStatusHintProvider,
    private val waitingDataToExpectedDeliveryTimeMapper: OrderStatusSubtitleProvider,
    private val waitingDataToDeliveryInfoMapper: OrderStatusTitleProvider,
    private val waitingDataToLastStatus: OrderStatusDescriptionProvider,
    private val isTouchExplorationEnabled: IsTouchExplorationEnabled,
    private val isExpressOrderDelayed: IsExpressOrderDelayedUseCase
) : WaitingStateMapper {

    /**
     * The override returns a non-null model, so, unlike the nullable interface type, this
     * implementation always yields one.
     */
    override fun map(
            waitingData: WaitingData,
            hasHandshakeAlreadyBeenConfirmed: Boolean
    ): WaitingOrderStatusUiModel {
        // run exposes orderDetail and events as receiver members for each field below.
        return waitingData.run {
            WaitingOrderStatusUiModel(
                isOrderStatusVisible = !isWaitingOver(orderDetail, hasHandshakeAlreadyBeenConfirmed, events),
                title = waitingDataToOrderStatusTitleMapper.getHint(orderDetail, events),
                expectedDeliveryTime = waitingDataToExpectedDeliveryTimeMapper.getSubtitle(orderDetail, events),
                deliveryInfo = waitingDataToDeliveryInfoMapper.getTitle(orderDetail, events),
                lastStatus = waitingDataToLastStatus.getDescription(orderDetail, events),
                barState = orderProgressBarStateMapper.toProgressBarState(orderDetail.lastStatus),
                isTraveling = isOnTheWay(orderDetail.lastStatus),
                isFullService = canTrackOrder(events, orderDetail.details),
                isDelivery = orderDetail.isDelivery(),
                timelineEvents = timelineStatusEventsMapper.mapStatusEvents(orderDetail, events),
                isOrderStatusClickable = !isTouchExplorationEnabled(),
                isExpressOnTime = isExpressOnTime(orderDetail)
            )
        }
    }

    /**
     * The first two conditions match isHandshakeDone in WaitingInfoMapperImpl, so whenever that
     * mapper treats the handshake as done, this panel is hidden too.
     */
    private fun isWaitingOver(
            orderDetail: OrderDetail,
            hasHandshakeAlreadyBeenConfirmed: Boolean,
            events: List<OrderEvent>
    ): Boolean {
        return orderDetail.lastStatus == OrderStatus.RECEIVED_BY_CUSTOMER
                || hasHandshakeAlreadyBeenConfirmed && !orderDetail.isConcluded()
                || orderDetail.isConcludedOrCancelled()
                || events.isWaitingFinalStateFlow()
    }

    /**
     * Traveling means the last status is one of these five; any other status, such as ARRIVED,
     * gives false.
     */
    private fun isOnTheWay(lastStatus: OrderStatus): Boolean {
        val lastStatusOnTheWayList = arrayListOf(
                OrderStatus.COLLECTED,
                OrderStatus.DISPATCHED,
                OrderStatus.GOING_TO_DESTINATION,
                OrderStatus.READY_FOR_PICKUP,
                OrderStatus.PICKUP_AREA_ASSIGNED
        )
        return lastStatusOnTheWayList.contains(lastStatus)
    }

    /**
     * Tracking is allowed if the details say so or if an ENABLE_TRACKING event is present, even on
     * an order whose details are not trackable.
     */
    private fun canTrackOrder(events: List<OrderEvent>, details: Details): Boolean {
        return details.isTrackable || events.findEvent(OrderStatus.ENABLE_TRACKING) != null
    }

    /**
     * Non-express orders are never on time here; express orders are on time unless the delayed use
     * case says otherwise.
     */
    private fun isExpressOnTime(orderDetail: OrderDetail): Boolean {
        return orderDetail.deliveryMethod.isExpress() && !isExpressOrderDelayed(orderDetail)
    }
}
