/*
 * Implements TwoFaEventSender: it builds the arguments from the factory and hands them, with the
 * given providers, to the analytics tracker.
 */
package app.settings.di

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.auth.callbacks.CallbackArgsFactory

class TwoFaAnalyticsSender(private val analytics: AnalyticsTracker) : TwoFaEventSender {

    override fun sendEvent(
        args: CallbackArgsFactory,
        providers: List<ProviderType>
    ) {
        analytics.sendEvent(args.createArgs(), providers)
    }
}
