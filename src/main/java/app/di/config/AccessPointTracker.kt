/*
 * Reports each favorites-list access point as a ViewFavorites analytics event. The event pairs the
 * access point's label with the current session id and is sent only to the FASTER provider.
 */
package app.di.config

import tracking.accesspoint.ListAccessPoint
import accesspointtracking.AccessPointReporter
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.callbacks.ViewFavorites
import app.session10.SessionIdSource

internal class AccessPointTracker(
    private val analytics: AnalyticsTracker,
    private val viewReferenceIdProvider: SessionIdSource
) : AccessPointReporter {

    override fun report(accessPoint: ListAccessPoint) {
        // The session id is read on every report call, so each event carries whatever session is
        // current at that moment.
        val viewReferenceId = viewReferenceIdProvider.sessionId
        val accessPointType = accessPoint.label
        @Suppress("MaxLineLength")
        analytics.sendEvent(
            event = ViewFavorites(
                accessPoint = accessPointType,
                viewReferenceId = viewReferenceId
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
