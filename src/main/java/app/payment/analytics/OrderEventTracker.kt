/*
 * Reports the outcome of share URL creation for an order, with an optional message, as an
 * analytics event sent only to the FASTER provider.
 */
package app.payment.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics.event4.CallbackIxnoZaUrlCreation
import app.mellara.callbacks.ShareUrlCallback

class OrderEventTracker(private val analytics: AnalyticsTracker) : ShareUrlCallback {
    override fun callbackIxnoZaUrlCreation(orderId: String, success: Boolean, message: String?) {
        analytics.sendEvent(CallbackIxnoZaUrlCreation(orderId, success, message),
            providers = listOf(ProviderType.FASTER))
    }
}
