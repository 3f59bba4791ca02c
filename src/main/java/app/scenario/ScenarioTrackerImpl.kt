/*
 * Sends evaluation analytics events through AnalyticsTracker, each one to the FASTER provider
 * only.
 */
package app.scenario

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import analytics.evaluation.ClickEvaluateMoreOrdersEvent
import analytics.evaluation.ViewEvaluateConcludedSuccessEvent

class ScenarioTrackerImpl(private val analytics: AnalyticsTracker) : ScenarioTracker {

    override fun trackDefaultScenario() {
        // The default scenario sends ClickEvaluateMoreOrdersEvent, not a
        // ViewEvaluateConcludedSuccessEvent.
        analytics.sendEvent(ClickEvaluateMoreOrdersEvent(), listOf(ProviderType.FASTER))
    }

    override fun trackScenario(scenario: ViewEvaluateConcludedSuccessEvent.EvaluationScenario) {
        analytics.sendEvent(ViewEvaluateConcludedSuccessEvent(scenario), listOf(ProviderType.FASTER))
    }
}
