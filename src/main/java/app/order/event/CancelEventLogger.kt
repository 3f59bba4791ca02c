/*
 * Implements ExpectedTimeEvents by wrapping each callback's cancel code, message and CTA in an
 * event object and handing it to the injected AnalyticsTracker, addressed to ProviderType.FASTER
 * only.
 */
package app.order.event

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics9.ExpectedTimeEvents

internal class CancelEventLogger(
    private val analytics: AnalyticsTracker
) : ExpectedTimeEvents {

    /**
     * Nullable arguments are passed on unchanged, with no defaults filled in.
     */
    override fun trackTimeShown(cancelCode: Number?, message: String?, cta: String?) {
        analytics.sendEvent(
            ClickCanceledOrderMessage(cancelCode, message, cta),
            listOf(ProviderType.FASTER)
        )
    }

    override fun trackTimeChanged(cancelCode: Number?, message: String?, cta: String?) {
        analytics.sendEvent(
            ViewCanceledOrderMessage(cancelCode, message, cta),
            listOf(ProviderType.FASTER)
        )
    }
}
