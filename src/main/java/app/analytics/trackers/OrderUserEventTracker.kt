/*
 * Maps each order callback to one refund-preferences dialog event sent to the FASTER provider
 * through the injected tracker, with no state kept between calls.
 */
package app.analytics.trackers

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events7.CancelGroceriesRefundPreferencesDialog
import app.analytics.events7.ConfirmGroceriesRefundPreferencesDialog
import app.analytics.events7.ViewGroceriesRefundPreferencesDialog

class OrderUserEventTracker(
    private val analytics: AnalyticsTracker
) : OrderUserEventSink {

    override fun trackOrderViewed(orderId: String, userId: String) {
        analytics.sendEvent(
            event = ViewGroceriesRefundPreferencesDialog(
                orderId = orderId,
                userId = userId
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackOrderRated(orderId: String, userId: String) {
        // Reported as CancelGroceriesRefundPreferencesDialog, with the same two fields as the view
        // event.
        analytics.sendEvent(
            event = CancelGroceriesRefundPreferencesDialog(
                orderId = orderId,
                userId = userId
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackOrderFlagged(orderId: String, userId: String, allow: Boolean) {
        // Reported as ConfirmGroceriesRefundPreferencesDialog; the allow flag travels as optIn, so
        // true and false produce the same event type with different optIn values.
        analytics.sendEvent(
            event = ConfirmGroceriesRefundPreferencesDialog(
                orderId = orderId,
                userId = userId,
                optIn = allow
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
