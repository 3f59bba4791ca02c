/*
 * Reports flow steps to analytics by wrapping each one in a ClickAddCardAction event.
 */
package app.analytics.flow

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickAddCardAction

class AnalyticsFlowEventTracker(private val analytics: AnalyticsTracker) : FlowEventTracker {

    override fun trackStep(action: String, currentStep: String) {
        val event = ClickAddCardAction(action, currentStep)
        // The event goes only to the FASTER and AMPLITUDE providers.
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }
}
