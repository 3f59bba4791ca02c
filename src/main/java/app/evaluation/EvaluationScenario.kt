package app.evaluation

import analytics.evaluation.ViewEvaluateConcludedSuccessEvent

/**
 * Each scenario maps one-to-one onto an analytics scenario.
 */
internal enum class EvaluationScenario(val scenarioAnalytics: ViewEvaluateConcludedSuccessEvent.Scenario) {
    POSITIVE_AND_ONLY_EVALUATION(ViewEvaluateConcludedSuccessEvent.Scenario.POSITIVE_AND_ONLY_EVALUATION),
    POSITIVE_AND_MORE_EVALUATION(ViewEvaluateConcludedSuccessEvent.Scenario.POSITIVE_AND_MORE_EVALUATION),
    NEGATIVE_AND_ONLY_EVALUATION(ViewEvaluateConcludedSuccessEvent.Scenario.NEGATIVE_AND_ONLY_EVALUATION),
    NEGATIVE_AND_MORE_EVALUATION(ViewEvaluateConcludedSuccessEvent.Scenario.NEGATIVE_AND_MORE_EVALUATION),
    /**
     * FINISH_EVALUATIONS is reported under the analytics name LAST_EVALUATION.
     */
    FINISH_EVALUATIONS(ViewEvaluateConcludedSuccessEvent.Scenario.LAST_EVALUATION);
}
