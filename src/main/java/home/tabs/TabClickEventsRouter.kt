/*
 * Sends one click event per bottom tab, each tagged with a fixed lowercase tab label.
 */
package home.tabs

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickTabEvent

class TabClickEventsRouter(
    private val analytics: AnalyticsTracker
) : ClearKeyPairListUseCase {
    
    private fun trackTab(tab: String) {
        // Every tab click goes to both the FASTER and AMPLITUDE providers, so changing this list
        // changes it for all tabs.
        analytics.sendEvent(
            event = ClickTabEvent(tab = tab),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
    
    
    override fun trackExpress() = trackTab("express")
    override fun trackSearch() = trackTab("search")
    override fun trackFeed() = trackTab("feed")
    override fun trackHome() = trackTab("home")
    override fun trackOrders() = trackTab("orders")
    override fun trackProfile() = trackTab("profile")
}
