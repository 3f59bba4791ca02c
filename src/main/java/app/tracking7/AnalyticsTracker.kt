/*
 * Declares analytics calls for events, metrics, navigation, order actions, errors and order-event
 * fetches. It has no default bodies, so an implementation must supply every method. Number
 * parameters accept any numeric type.
 */
package app.tracking7

import app.cart.model.MellaRaButton
import app.cart.model.MellaRaDialog

interface AnalyticsTracker {

    fun logEvent(
        name: String,
        value: Number,
        duration: Number,
        details: String
    )

    fun logMetric(
        name: String,
        duration: Number,
        timestamp: Number
    )

    fun logNavigation(
        screen: MellaRaButton,
        flow: MellaRaDialog,
        label: String
    )

    fun logOrderAction(
        state: MellaRaDialog,
        orderId: String,
        action: String,
        force: Boolean,
        reason: String
    )

    fun logError(error: String)

    fun onFetchingOrderEvents(orderUuid: String)
}
