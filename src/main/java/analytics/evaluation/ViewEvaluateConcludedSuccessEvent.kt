/*
 * Describes a tracking event with a fixed id and version 0. Its only parameter, "scenario",
 * carries the string value of the scenario passed in.
 */
package analytics.evaluation

import app.analytics.events6.TrackingEvent

data class ViewEvaluateConcludedSuccessEvent(private val scenario: EvaluationScenario) : TrackingEvent {

    override val id: String get() = "view_evaluate_concluded_success"

    override val version: Int get() = 0

    override val params: Map<String, Any> get() = mapOf(
        "scenario" to scenario.value
    )

    /**
     * Each constant's value is the exact string put under "scenario" in params. Because the event
     * is a data class, two events with the same scenario are equal.
     */
    enum class EvaluationScenario(val value: String) {
        NEGATIVE_AND_MORE_EVALUATION("negativeAndMoreEvaluation"),
        LAST_EVALUATION("lastEvaluation"),
        POSITIVE_AND_ONLY_EVALUATION("positiveAndOnlyEvaluation"),
        POSITIVE_AND_MORE_EVALUATION("positiveAndMoreEvaluation"),
        NEGATIVE_AND_ONLY_EVALUATION("negativeAndOnlyEvaluation")
    }
}
