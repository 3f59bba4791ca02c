/*
 * Records waiting as a route-options click event with the fixed value "waiting", sent only to the
 * FASTER provider.
 */
package app.payment.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import events.ClickRouteOptionsEvent

class WaitingEventTracker(private val analytics: AnalyticsTracker) : WaitingTracker {

    override fun trackWaiting() = analytics.sendEvent(
        ClickRouteOptionsEvent("waiting"),
        providers = listOf(ProviderType.FASTER))
}
