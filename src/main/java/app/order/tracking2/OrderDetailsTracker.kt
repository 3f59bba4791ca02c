/*
 * Turns order-details screen actions into analytics events, choosing for each call which providers
 * receive it. Each interface method builds one event from its arguments and passes it to
 * AnalyticsTracker.sendEvent with a fixed provider list. Three of the methods share trackTooltip
 * and differ only in the TooltipSource they pass. The class keeps no state of its own apart from
 * the tracker.
 */
package app.order.tracking2

import analytics11.AnalyticsTracker
import analytics11.ProviderType.AMPLITUDE
import analytics11.ProviderType.FASTER
import app.analytics.events6.ClickServiceFeeTooltip
import app.analytics.events8.ClickGamifiedCashbackReceivedEvent
import app.analytics.events8.ClickGamifiedCashbackSeeWalletEvent
import app.analytics.events8.ClickReorderCardEvent
import app.analytics.events8.ClickReorderOrderDetailsEvent
import app.analytics.events8.ClickTooltipEvent
import app.analytics.events8.TooltipSource
import app.analytics.events8.ViewOrderDetailsEvent
import app.tracking.events.OrderListTrackingEvent as OrderPageType
import app.tracking.events.TrackingOrderEvent as OrderScreen
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import events.ClickIfoodBoxLpEvent
import events.ClickLearnMoreCo2 as ClickLearnMoreCo2Event
import events.ClickNeutralCo2 as ClickNeutralCo2Event
import events.ClickRouteOptionsEvent
import events.ClickWaitingDriverevalEvent
import events.ViewIfoodBoxDeliveredEvent
import service.di.OrderDetailsAccessPoint

class OrderDetailsTracker(private val analytics: AnalyticsTracker) : OrderTracking {

    /**
     * Cancellation is checked first, so a cancelled order that has a review is still labelled
     * "Canceled"; any other order is "Pending" until a review exists.
     */
    private fun resolveStatusLabel(orderDetail: OrderDetail): String = when {
        orderDetail.lastStatus == OrderStatus.CANCELLED -> "Canceled"
        orderDetail.review == null -> "Pending"
        else -> "Evaluated"
    }

    override fun trackFeeTap(feeName: String, triggerFrom: String) {
        // The event takes triggerFrom before feeName, which is the reverse of this method's
        // parameter order.
        analytics.sendEvent(ClickServiceFeeTooltip(triggerFrom, feeName), listOf(FASTER, AMPLITUDE))
    }

    override fun trackSupportOpened(accessPoint: String?, orderStatus: String?) {
        analytics.sendEvent(
            ClickIfoodBoxLpEvent(
                accessPoint,
                orderStatus
            ), listOf(FASTER)
        )
    }

    override fun trackOrderStatus(orderUuid: String, orderStatus: String) {
        analytics.sendEvent(ClickWaitingDriverevalEvent(orderUuid, orderStatus), listOf(FASTER))
    }

    override fun trackReceiptPrinted(qrCode: String?, location: String?, printedAt: String) {
        analytics.sendEvent(ViewIfoodBoxDeliveredEvent(qrCode, location, printedAt), listOf(FASTER))
    }

    /**
     * OrderScreen and OrderPageType are aliases for two different types; both supply an
     * ORDER_DETAILS eventValue, and this call uses the OrderScreen one.
     */
    override fun trackOrderDetailsOpened() {
        analytics.sendEvent(ClickRouteOptionsEvent(OrderScreen.ORDER_DETAILS.eventValue), listOf(FASTER))
    }

    override fun trackPageView() {
        analytics.sendEvent(ClickReorderOrderDetailsEvent(), listOf(FASTER, AMPLITUDE))
    }

    /**
     * Offline-payment changes, refunds and added values all go through trackTooltip and differ
     * only in the TooltipSource they pass.
     */
    override fun trackOfflinePaymentChanged(orderDetail: OrderDetail) {
        trackTooltip(orderDetail, TooltipSource.VALUE_CHANGED_OFFLINE_PAYMENT)
    }

    override fun trackUiInteraction(uiType: String) {
        // The screen value comes from OrderPageType, not OrderScreen, and uiType is sent with it.
        analytics.sendEvent(ClickNeutralCo2Event(OrderPageType.ORDER_DETAILS.eventValue, uiType), listOf(FASTER))
    }

    override fun trackOrderDetailsAction() {
        analytics.sendEvent(ClickGamifiedCashbackSeeWalletEvent(OrderScreen.ORDER_DETAILS.eventValue), listOf(AMPLITUDE, FASTER))
    }

    override fun trackOrderDetailsLoaded() {
        analytics.sendEvent(ClickLearnMoreCo2Event(OrderPageType.ORDER_DETAILS.eventValue), listOf(FASTER))
    }

    /**
     * Only position goes into the event; it is sent to both AMPLITUDE and FASTER.
     */
    override fun trackCountSelection(accessPoint: OrderDetailsAccessPoint, position: Int) {
        analytics.sendEvent(ClickReorderCardEvent(position), listOf(AMPLITUDE, FASTER))
    }

    override fun trackRefundValue(orderDetail: OrderDetail) {
        trackTooltip(orderDetail, TooltipSource.VALUE_REFUND)
    }

    override fun trackAmountSelected(amount: Number?) {
        analytics.sendEvent(ClickGamifiedCashbackReceivedEvent(OrderScreen.ORDER_DETAILS.eventValue, amount), listOf(AMPLITUDE, FASTER))
    }

    override fun trackValueAdded(orderDetail: OrderDetail) {
        trackTooltip(orderDetail, TooltipSource.VALUE_ADDED)
    }

    /**
     * Sent only to FASTER. The evaluation status comes from resolveStatusLabel, and the order
     * status is the enum constant's name.
     */
    override fun trackOrderDetailAccess(orderDetail: OrderDetail, accessPoint: OrderDetailsAccessPoint) {
        analytics.sendEvent(
            ViewOrderDetailsEvent(
                accessPoint = accessPoint.orderDetailsValue,
                actionButton = " ",
                evaluationStatus = resolveStatusLabel(orderDetail),
                orderUuid = orderDetail.id,
                orderSts = orderDetail.lastStatus.name,
                patchIds = orderDetail.bagDiff?.patchRequestIds?.joinToString()
            ),
            listOf(FASTER)
        )
    }

    /**
     * This method is public but not part of OrderTracking. It sends the order id, the joined patch
     * ids (built the same way as in trackOrderDetailAccess) and the converted tooltip type, and
     * only to FASTER.
     */
    fun trackTooltip(orderDetail: OrderDetail, tooltipType: TooltipSource) {
        analytics.sendEvent(
            ClickTooltipEvent(
                orderDetail.id,
                orderDetail.bagDiff?.patchRequestIds?.joinToString(),
                tooltipType.toTooltipType()
            ), listOf(FASTER)
        )
    }
}
