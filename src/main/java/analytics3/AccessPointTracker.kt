/*
 * Records a navigation to an access point as a view event carrying that access point, sent only to
 * the FASTER provider.
 */
package analytics3

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ViewBelteTraEvent
import app.deeplink2.DeepLinkNavigator

class AccessPointTracker(private val analytics: AnalyticsTracker) :
    DeepLinkNavigator {
    override fun navigate(accessPoint: String) {
        analytics.sendEvent(
            ViewBelteTraEvent(
                accessPoint = accessPoint
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
