/*
 * Forwards the gift-sending outcomes reported to this status listener to analytics, sending each
 * event to both the FASTER and AMPLITUDE providers.
 */
package app.cart.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import notifications.StatusListener
import beldevan.CancelSendGiftClickEvent
import beldevan.ConfirmSendGiftClickEvent
import beldevan.ViewGiftScreenEvent

class BelroDexTracker(private val analytics: AnalyticsTracker) : StatusListener {

    /**
     * A success is reported as a confirm-send-gift click, built with the frn UUID first and the
     * cart ID second.
     */
    override fun onSuccess(frnUuid: String, cartId: String) {
        analytics.sendEvent(
            ConfirmSendGiftClickEvent(frnUuid, cartId),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * A failure is reported as a cancel-send-gift click, and this event takes the cart ID first.
     */
    override fun onFailure(frnUuid: String, cartId: String) {
        analytics.sendEvent(
            CancelSendGiftClickEvent(cartId, frnUuid),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * A dismissal is reported as a gift-screen view event.
     */
    override fun onDismiss(frnUuid: String, cartId: String) {
        analytics.sendEvent(
            ViewGiftScreenEvent(cartId, frnUuid),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
