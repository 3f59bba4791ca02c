/*
 * Maps the two ActionListener callbacks to drone events for one order, sent to FASTER only:
 * selection sends ViewDroneLandingPage and dismissal sends PrintDroneComponent.
 */
package app.analytics9

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.order.event.PrintDroneComponent
import app.order.event.ViewDroneLandingPage

class OrderEventTracker(private val analytics: AnalyticsTracker) : ActionListener {
    override fun onActionSelected(orderUuid: String) {
        analytics.sendEvent(ViewDroneLandingPage(orderUuid), listOf(ProviderType.FASTER))
    }

    override fun onActionDismissed(orderUuid: String) {
        // Dismissal reports the print event, not a click.
        analytics.sendEvent(PrintDroneComponent(orderUuid), listOf(ProviderType.FASTER))
    }
}
