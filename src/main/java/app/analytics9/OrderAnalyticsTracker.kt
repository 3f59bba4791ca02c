/*
 * Implements WaitingEvents as a thin adapter. Each override wraps its arguments in exactly one
 * event object and hands it to the injected AnalyticsTracker with an explicit provider list. It
 * keeps no state of its own, so the calls need no particular order. Most overrides send only to
 * FASTER; trackOrderUpdate, trackScore, trackWaitingStart and trackSessionEnd also send to
 * AMPLITUDE. Several imports are renamed with as, so OrderCategory, OrderGroup, EventKind and the
 * names ending in Event below refer to the aliased types.
 */
package app.analytics9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import events.CallbackArrivalConfirmationEvent
import app.order.event.ClickDelayOrderDialog
import app.order.event.ClickWaitingResetMap
import app.tracking.events.PromotionDisplayEvent as EventKind
import app.tracking.events.OrderListTrackingEvent as OrderCategory
import app.tracking.events.TrackingWaitingEvent as OrderGroup
import events.ClickGamifiedCashbackTooltip as ClickGamifiedCashbackTooltipEvent
import events.ClickIfoodBoxLpEvent as ClickBoxLpEvent
import events.ClickNeutralCo2 as ClickNeutralCo2Event
import events.ClickWaitingDriverevalEvent
import events.ViewIfoodBoxDeliveredEvent as ViewBoxDeliveredEvent
import app.order.event.ClickWaitingOrderDetail
import app.order.event.CallbackOrderTracking
import app.order.event.ClickWaitingInappNotifications
import app.order.event.ViewDelayOrderDialog
import app.order.event.ClickPixCes
import app.order.event.ClickArrivalConfirmation
import app.order.event.CallbackOrderEvents
import app.order.event.CallbackOrderConfirmation
import app.order.event.EventNoLocationDriver
import app.order.event.ClickWaitingOrderEval
import app.order.event.ViewWaitingTrackingInfo
import app.order.event.ClickPixDeclinedReorder
import app.order.event.ViewWaitingAdditionalMessage
import app.order.event.ViewWaitingOrderSts
import app.order.event.ClickWaitingPin
import app.order.event.ViewWaitingPin
import app.order.event.ClickDeliveryReceived
import app.order.event.ClickWaitingNotifications
import app.order.event.ViewWaiting as ViewWaitingEvent

/**
 * Holds only the injected tracker. Nothing here catches errors from sendEvent, so whatever it
 * throws reaches the caller.
 */
class OrderAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : WaitingEvents {

    /**
     * Sends a ClickDelayOrderDialog event with orderId, title and content in that order. A null
     * title or content is passed through unchanged.
     */
    override fun trackOrderCompleted(orderId: String, title: String?, content: String?) {
        analytics.sendEvent(
            ClickDelayOrderDialog(orderId, title, content),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Takes no input. Both event fields are the eventValue constants of the aliased
     * OrderListTrackingEvent.WAITING and PromotionDisplayEvent.STAMP entries, so every call sends
     * the same ClickNeutralCo2 payload.
     */
    override fun trackWaitingStamp() {
        analytics.sendEvent(
            ClickNeutralCo2Event(OrderCategory.WAITING.eventValue, EventKind.STAMP.eventValue),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Forwards accessPoint and orderStatus, both nullable, unchanged into the aliased
     * ClickIfoodBoxLpEvent.
     */
    override fun trackWaitingState(accessPoint: String?, orderStatus: String?) {
        analytics.sendEvent(
            ClickBoxLpEvent(accessPoint, orderStatus),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Reports through ClickWaitingDriverevalEvent. Both arguments are non-null here.
     */
    override fun trackOrderStatus(orderUuid: String, orderStatus: String) {
        analytics.sendEvent(
            ClickWaitingDriverevalEvent(orderUuid, orderStatus),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * qrCode and location may be null, but printedAt is required. All three go to the aliased
     * ViewIfoodBoxDeliveredEvent in their declared order.
     */
    override fun trackPrintedOrder(qrCode: String?, location: String?, printedAt: String) {
        analytics.sendEvent(
            ViewBoxDeliveredEvent(qrCode, location, printedAt),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * One of the four methods sent to AMPLITUDE as well as FASTER, here as
     * ClickWaitingOrderDetail.
     */
    override fun trackOrderUpdate(orderUuid: String, orderStatus: String) {
        analytics.sendEvent(
            ClickWaitingOrderDetail(orderUuid, orderStatus),
            providers = listOf(
                ProviderType.FASTER, ProviderType.AMPLITUDE
            )
        )
    }

    /**
     * Copies the eight optional coordinates of LatLongWaiting into named fields of
     * CallbackOrderTracking. Any coordinate left at its null default is sent as null. callbackId
     * is stored in the event's httpSts field.
     */
    override fun trackWaitingLocation(
        orderUuid: String,
        driverUuid: String?,
        eventTimestamp: String,
        latLongWaiting: WaitingEvents.LatLongWaiting,
        callbackId: String?
    ) {
        analytics.sendEvent(
            CallbackOrderTracking(
                orderUuid = orderUuid,
                driverUuid = driverUuid,
                eventTimestamp = eventTimestamp,
                latMrcht = latLongWaiting.latMrcht,
                longMrcht = latLongWaiting.longMrcht,
                latDriver = latLongWaiting.latDriver,
                longDriver = latLongWaiting.longDriver,
                latUser = latLongWaiting.latUser,
                longUser = latLongWaiting.longUser,
                latDelivery = latLongWaiting.latDelivery,
                longDelivery = latLongWaiting.longDelivery,
                httpSts = callbackId
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Builds the event first and then sends it to FASTER only. The option string is its only
     * field.
     */
    override fun trackOption(option: String) {
        val event = ClickWaitingInappNotifications(option)
        analytics.sendEvent(event, providers = listOf(ProviderType.FASTER))
    }

    /**
     * Takes the same arguments as trackOrderCompleted but sends them as ViewDelayOrderDialog
     * instead of the click event.
     */
    override fun trackOrderDetail(orderId: String, title: String?, content: String?) {
        analytics.sendEvent(
            ViewDelayOrderDialog(orderId, title,content),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * score accepts any Number, so an Int or a Double reaches ClickPixCes without conversion. This
     * event also goes to AMPLITUDE.
     */
    override fun trackScore(score: Number, action: String) {
        analytics.sendEvent(
            ClickPixCes(score, action),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Sends a ClickWaitingNotifications event with no fields, so repeated calls produce identical
     * events.
     */
    override fun trackLaunch() {
        analytics.sendEvent(
            ClickWaitingNotifications(),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * The argument order changes here: ClickArrivalConfirmation receives dType first, then
     * orderUuid and orderSts, all nullable. Keep this positional mapping in step with the event's
     * constructor.
     */
    override fun trackDeliveryEvent(orderUuid: String?, orderSts: String?, dType: String?) {
        analytics.sendEvent(
            ClickArrivalConfirmation(dType, orderUuid, orderSts),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Sends CallbackOrderEvents instead of CallbackOrderTracking. Unlike trackWaitingLocation, it
     * carries eventCode in place of driverUuid and allows a null eventTimestamp. The coordinate
     * copying and the callbackId-to-httpSts mapping are the same.
     */
    override fun trackOrderLocationUpdate(
        orderUuid: String,
        eventCode: String?,
        eventTimestamp: String?,
        latLongWaiting: WaitingEvents.LatLongWaiting,
        callbackId: String?
    ) {
        analytics.sendEvent(
            CallbackOrderEvents(
                orderUuid = orderUuid,
                eventCode = eventCode,
                eventTimestamp = eventTimestamp,
                latMrcht = latLongWaiting.latMrcht,
                longMrcht = latLongWaiting.longMrcht,
                latDriver = latLongWaiting.latDriver,
                longDriver = latLongWaiting.longDriver,
                latUser = latLongWaiting.latUser,
                longUser = latLongWaiting.longUser,
                latDelivery = latLongWaiting.latDelivery,
                longDelivery = latLongWaiting.longDelivery,
                httpSts = callbackId
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * success is a plain Boolean, while the other three fields may be null. All four go to
     * CallbackOrderConfirmation by position.
     */
    override fun trackOrderFlag(orderUuid: String?, success: Boolean, msg: String?, orderType: String?) {
        analytics.sendEvent(
            CallbackOrderConfirmation(orderUuid, success, msg, orderType),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * succeeded is a String, not a Boolean. Both timing values are optional Numbers passed
     * unchanged to CallbackArrivalConfirmationEvent.
     */
    override fun trackCoordinates(
        orderUuid: String?,
        deliveryType: String?,
        succeeded: String?,
        pickupTime: Number?,
        pickupVariation: Number?
    ) {
        analytics.sendEvent(
            CallbackArrivalConfirmationEvent(
                orderUuid, deliveryType, succeeded, pickupTime, pickupVariation
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Records only the order id, in an EventNoLocationDriver event.
     */
    override fun trackOrderViewed(orderUuid: String) {
        analytics.sendEvent(
            EventNoLocationDriver(orderUuid),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * When evaluation is omitted it takes the value 0 declared on WaitingEvents, because an
     * override always uses the defaults of the function it overrides.
     */
    override fun onOrderEvaluation(orderUUid: String, evaluation: Int) {
        analytics.sendEvent(
            ClickWaitingOrderEval(orderUUid, evaluation),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Sends isRds and orderStatus in ViewWaitingTrackingInfo together with the order id.
     */
    override fun trackOrderToggle(orderUuid: String, isRds: Boolean, orderStatus: String) {
        analytics.sendEvent(
            ViewWaitingTrackingInfo(orderUuid, isRds, orderStatus),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Has the same shape as trackOrderStatus and trackOrderUpdate but sends ViewWaitingOrderSts,
     * to FASTER only.
     */
    override fun trackOrderStep(orderUuid: String, orderStatus: String) {
        val event = ViewWaitingOrderSts(orderUuid, orderStatus)
        analytics.sendEvent(event, providers = listOf(ProviderType.FASTER))
    }

    /**
     * Reads the label of the Screen and ContactChannel values first, so the event carries strings.
     * For example, a ViewWaiting built without a communication argument reports the label of
     * ContactChannel.TELEPHONE.
     */
    override fun trackWaitingView(viewWaiting: WaitingEvents.ViewWaiting) {
        val deliveryPoint = viewWaiting.accessPoint.label
        val channel = viewWaiting.communication.label
        // Some fields are renamed here: isTrackable becomes isRds, isScheduled becomes
        // scheduleDelivery, and the channel label becomes rComOpt.
        val event = ViewWaitingEvent(
            orderUuid = viewWaiting.orderUuid,
            orderSts = viewWaiting.orderStatus,
            isRds = viewWaiting.isTrackable,
            rComOpt = channel,
            accessPoint = deliveryPoint,
            orderType = viewWaiting.orderType,
            period = viewWaiting.period,
            deliveryType = viewWaiting.deliveryType,
            deliveryMode = viewWaiting.deliveryMode,
            scheduleDelivery = viewWaiting.isScheduled,
            isFallback = viewWaiting.isFallback
        )
        analytics.sendEvent(event, providers = listOf(ProviderType.FASTER))
    }

    /**
     * Takes no input. The single field is the eventValue of the aliased
     * TrackingWaitingEvent.WAITING, and the event goes to both AMPLITUDE and FASTER.
     */
    override fun trackWaitingStart() {
        analytics.sendEvent(
            ClickGamifiedCashbackTooltipEvent(OrderGroup.WAITING.eventValue),
            providers = listOf(
                ProviderType.AMPLITUDE, ProviderType.FASTER
            )
        )
    }

    /**
     * Sends ClickWaitingResetMap with just the order id.
     */
    override fun trackOrderDismissed(orderUuid: String) {
        analytics.sendEvent(
            ClickWaitingResetMap(orderUuid),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * message and messageType may be null and are forwarded unchanged to
     * ViewWaitingAdditionalMessage.
     */
    override fun trackOrderAction(orderId: String, message: String?, messageType: String?) {
        analytics.sendEvent(
            ViewWaitingAdditionalMessage(orderId, message, messageType),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Sends a ClickPixDeclinedReorder event with no fields to both providers.
     */
    override fun trackSessionEnd() {
        analytics.sendEvent(
            ClickPixDeclinedReorder(),
            providers = listOf(
                ProviderType.FASTER, ProviderType.AMPLITUDE
            )
        )
    }

    /**
     * cta is optional and is sent together with the order id as ClickWaitingPin.
     */
    override fun trackOrderNote(orderId: String, cta: String?) {
        analytics.sendEvent(
            ClickWaitingPin(orderId, cta),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * Pairs with trackOrderNote. The ViewWaitingPin view event also requires a title and a
     * message.
     */
    override fun trackOrderAlert(orderId: String, title: String, message: String, cta: String?) {
        analytics.sendEvent(
            ViewWaitingPin(orderId, title, message, cta),
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * expTime, orderSts, userMsg and orderType default to null through the interface. A caller can
     * therefore pass only orderUuid, the two delivery strings and scheduleDelivery, by name.
     */
    override fun clickOrderReceived(
        orderUuid: String,
        expTime: Number?,
        orderSts: String?,
        userMsg: String?,
        orderType: String?,
        deliveryType: String,
        deliveryMode: String,
        scheduleDelivery: Boolean
    ) {
        // Named arguments keep the event's field order independent of this method's parameter
        // order.
        analytics.sendEvent(
            ClickDeliveryReceived(
                orderUuid = orderUuid,
                orderSts = orderSts,
                orderType = orderType,
                expTime = expTime,
                userMsg = userMsg,
                deliveryType = deliveryType,
                deliveryMode = deliveryMode,
                scheduleDelivery = scheduleDelivery
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
