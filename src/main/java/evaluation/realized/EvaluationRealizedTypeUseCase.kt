/*
 * Contract that turns a rating value into an EvaluationScenario as a suspending call.
 */
package evaluation.realized

import app.evaluation.EvaluationScenario

interface EvaluationRealizedTypeUseCase {
    suspend operator fun invoke(ratingEvaluation: Int): EvaluationScenario
}
