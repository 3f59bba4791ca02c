/*
 * Maps each local evaluation scenario to the matching scenario value of the concluded-success
 * analytics event, exposed as scenarioAnalytics.
 */
package app.evaluation

import analytics.evaluation.ViewEvaluateConcludedSuccessEvent

enum class EvaluationScenario(val scenarioAnalytics: ViewEvaluateConcludedSuccessEvent.EvaluationScenario) {
    POSITIVE_AND_ONLY_EVALUATION(ViewEvaluateConcludedSuccessEvent.EvaluationScenario.POSITIVE_AND_ONLY_EVALUATION),
    POSITIVE_AND_MORE_EVALUATION(ViewEvaluateConcludedSuccessEvent.EvaluationScenario.POSITIVE_AND_MORE_EVALUATION),
    NEGATIVE_AND_ONLY_EVALUATION(ViewEvaluateConcludedSuccessEvent.EvaluationScenario.NEGATIVE_AND_ONLY_EVALUATION),
    NEGATIVE_AND_MORE_EVALUATION(ViewEvaluateConcludedSuccessEvent.EvaluationScenario.NEGATIVE_AND_MORE_EVALUATION),
    /**
     * Unlike the four names above, this name differs from its analytics counterpart, which is
     * LAST_EVALUATION.
     */
    FINISH_EVALUATIONS(ViewEvaluateConcludedSuccessEvent.EvaluationScenario.LAST_EVALUATION);
}
