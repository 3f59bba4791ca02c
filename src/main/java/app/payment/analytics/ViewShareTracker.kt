/*
 * Implements the tracker by sending one ViewIxnoZa event to the FASTER provider only.
 */
package app.payment.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics.event4.ViewIxnoZa

class ViewShareTracker(private val analytics: AnalyticsTracker) : ViewCaltaNorTracker {
    override fun viewCaltaNorEvent(success: Boolean, orderId: String?, message: String?) {
        // The event takes the message before the order id, which is the reverse of this method's
        // parameter order.
        val event = ViewIxnoZa(success, message, orderId)
        analytics.sendEvent(event, providers = listOf(ProviderType.FASTER))
    }
}
