/*
 * Contract for sending evaluation analytics, either a default event or one for a given scenario.
 */
package app.scenario

import analytics.evaluation.ViewEvaluateConcludedSuccessEvent

interface ScenarioTracker {
    fun trackDefaultScenario()
    fun trackScenario(scenario: ViewEvaluateConcludedSuccessEvent.EvaluationScenario)
}
