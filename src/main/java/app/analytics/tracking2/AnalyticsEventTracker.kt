/*
 * Forwards each result string from the ResultCallback to the analytics tracker as a ResultEvent,
 * sent to the FASTER and AMPLITUDE providers with flush requested.
 */
package app.analytics.tracking2

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events.ResultEvent
import dish.ui.ResultCallback

class AnalyticsEventTracker(
    private val analytics: AnalyticsTracker
) : ResultCallback {

    private val providers: List<ProviderType> by lazy {
        listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
    }

    override fun onResult(value: String) {
        analytics.sendEvent(ResultEvent(value), providers, flush = true)
    }
}
