/*
 * Implements Action2 so that each perform call sends a new ClickTrackingInfo event to the two
 * providers listed below.
 */
package app.factory.client

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.action3.Action2
import app.tracking.ClickTrackingInfo

class FeedProfileScreenTracker(
    private val analytics: AnalyticsTracker
) : Action2 {

    /**
     * This fixed provider list is reused on every perform call.
     */
    private val providers = listOf(
        ProviderType.AMPLITUDE,
        ProviderType.FASTER
    )

    override fun perform() {
        analytics.sendEvent(ClickTrackingInfo(), providers)
    }
}
