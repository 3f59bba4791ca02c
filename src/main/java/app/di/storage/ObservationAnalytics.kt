/*
 * Sends two analytics events, both only to the FASTER provider. One marks a view of the
 * observation screen and carries the checkout entry point's label as the "Access Point" parameter.
 * The other marks that an observation was added and has no parameters.
 */
package app.di.storage

import analytics11.AnalyticsTracker
import analytics11.EventParams
import analytics11.ProviderType
import checkout.entry.CheckoutEntryPoint

class ObservationAnalytics(
    private val analytics: AnalyticsTracker,
) : ObservationTracker {

    override fun trackAccessPoint(accessPoint: CheckoutEntryPoint) {
        analytics.trackEvent(
            eventId = EVENT_VIEW_OBSERVATION_SCREEN,
            params = EventParams().apply {
                putParam(
                    "Access Point",
                    accessPoint.label
                )
            },
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackObservationAdded() {
        analytics.trackEvent(
            eventId = EVENT_OBSERVATION_ADDED,
            providers = listOf(ProviderType.FASTER)
        )
    }

    /**
     * These strings are sent as the event ids, so editing them changes the names the events are
     * recorded under.
     */
    internal companion object {
        const val EVENT_VIEW_OBSERVATION_SCREEN = "View Observation Screen"
        const val EVENT_OBSERVATION_ADDED = "Click Observation Added"
    }
}
