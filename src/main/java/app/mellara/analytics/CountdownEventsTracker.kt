package app.mellara.analytics

import app.cart.model.MellaRaButton
import app.cart.model.MellaRaDialog
import app.tracking.OrderTracker
import app.tracking7.AnalyticsTracker

/**
 * The countdown repository's events, handed to the order-editing tracker. Fetching the order events is the
 * polling call that the tracker's logError reports (EventMellaRaEventsPollingCalled).
 */
class CountdownEventsTracker(
    private val orderTracker: OrderTracker,
) : AnalyticsTracker {

    override fun logEvent(name: String, value: Number, duration: Number, details: String) =
        orderTracker.logEvent(name, value, duration, details)

    override fun logMetric(name: String, duration: Number, timestamp: Number) =
        orderTracker.logMetric(name, duration, timestamp)

    override fun logNavigation(screen: MellaRaButton, flow: MellaRaDialog, label: String) =
        orderTracker.logNavigation(screen, flow, label)

    override fun logOrderAction(state: MellaRaDialog, orderId: String, action: String, force: Boolean, reason: String) =
        orderTracker.logOrderAction(state, orderId, action, force, reason)

    override fun logError(error: String) = orderTracker.logError(error)

    override fun onFetchingOrderEvents(orderUuid: String) = orderTracker.logError(orderUuid)
}
