/*
 * Sends checkout analytics events through the shared AnalyticsTracker, and every method sends to
 * both the FASTER and AMPLITUDE providers. Only trackPaymentAttempt comes from PrivoToEventRouter,
 * so the other three methods can be called only on this concrete class. Each call builds one event
 * from its arguments and sends it at once, with no state kept between calls.
 */
package app.checkout.analytics

import app.analytics.events6.AttemptDralaTecRetrieve as AttemptCardRetrieve
import app.analytics.events6.CallbackDralaTecRetrieve as CallbackCardRetrieve
import app.analytics.events6.ClickCardOnboarding
import app.analytics.events6.ViewCardRetrieveSuccess
import analytics11.AnalyticsTracker
import analytics11.ProviderType

class PrivoToEventDefaultRouter(private val analytics: AnalyticsTracker) : PrivoToEventRouter {

    override fun trackPaymentAttempt(didSucceed: String, totalAmount: Int, expireDate: String) {
        analytics.sendEvent(
            event = CallbackCardRetrieve(
                didSucceed = didSucceed,
                totalAmount = totalAmount,
                expireDate = expireDate
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * A null accessPoint is sent as an empty string, but a null totalAmount is passed through
     * unchanged.
     */
    fun trackOrderTotal(totalAmount: Int?, accessPoint: String?, isQrCode: Boolean) {
        analytics.sendEvent(
            event = AttemptCardRetrieve(
                totalAmount = totalAmount,
                accessPoint = accessPoint.orEmpty(),
                isQRCode = isQrCode
            ),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    fun trackTappedAction(action: String) {
        analytics.sendEvent(
            event = ClickCardOnboarding(action = action),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * The quantity argument fills the event's totalAmount field.
     */
    fun trackQuantityAction(quantity: Int, action: String) {
        analytics.sendEvent(
            event = ViewCardRetrieveSuccess(totalAmount = quantity, action = action),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
