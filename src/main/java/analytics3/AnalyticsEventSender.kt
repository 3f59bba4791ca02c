/*
 * Implements EventSender by converting screen arguments with toNavArgs and passing them, with the
 * given providers unchanged, to AnalyticsTracker.
 */
package analytics3

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.security.ScreenArgs

class AnalyticsEventSender(private val analytics: AnalyticsTracker) : EventSender {
    override fun sendEvent(args: ScreenArgs, providers: List<ProviderType>) {
        analytics.sendEvent(args.toNavArgs(), providers)
    }
}
