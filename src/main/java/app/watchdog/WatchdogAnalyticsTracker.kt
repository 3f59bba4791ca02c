/*
 * Forwards each watchdog event to the analytics tracker under the event's name, with its
 * properties as parameters, and sends it only to the monitoring provider.
 */
package app.watchdog

import analytics11.AnalyticsTracker
import analytics11.EventParams
import analytics11.ProviderType

internal class WatchdogAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : WatchdogEventSink {

    /**
     * For both trace event types, properties builds a new map each time it is read.
     */
    override fun track(event: WatchdogEvent) {
        analytics.trackEvent(
            eventId = event.eventName,
            params = EventParams(autoFormatKeys = false).apply {
                putAllParams(event.properties)
            },
            providers = listOf(ProviderType.MONITORING)
        )
    }
}
