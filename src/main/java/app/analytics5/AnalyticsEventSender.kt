/*
 * Adapts AnalyticsSender onto AnalyticsTracker: the state provider is converted with toState and
 * the providers are passed through unchanged.
 */
package app.analytics5

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.state.mapping.ScreenStateProvider

class AnalyticsEventSender(private val analytics: AnalyticsTracker) : AnalyticsSender {
    override fun sendEvent(args: ScreenStateProvider, providers: List<ProviderType>) {
        analytics.sendEvent(args.toState(), providers)
    }
}
