/*
 * Implements Tracker by wrapping the three arguments in a ClickDeliveryPreferences event and
 * passing it to AnalyticsTracker.
 */
package app.tracking5

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics8.ClickDeliveryPreferences

class EventTracker(
    private val analytics: AnalyticsTracker
) : Tracker {
    override fun track(
        shownObservation: String?,
        observation: String,
        eventName: String?
    ) {
        val event = ClickDeliveryPreferences(shownObservation, observation, eventName)
        // Each call targets exactly two providers, AMPLITUDE and FASTER.
        analytics.sendEvent(
            event,
            listOf(
                ProviderType.AMPLITUDE,
                ProviderType.FASTER
            )
        )
    }
}
