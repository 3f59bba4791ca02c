/*
 * Translates each evaluation scenario into the evaluation content constant of the same name, one
 * to one.
 */
package app.evaluation2

import app.core.mapping.Mapper
import app.evaluation.EvaluationScenario
import evaluation.rating.EvaluationContent

class EvaluationTypeMapper : Mapper<EvaluationScenario, EvaluationContent> {

    override fun mapFrom(from: EvaluationScenario): EvaluationContent {
        // There is no else branch, so the when compiles only while it covers every scenario value,
        // and a new value needs a branch here.
        return when(from){
            EvaluationScenario.POSITIVE_AND_ONLY_EVALUATION -> EvaluationContent.POSITIVE_AND_ONLY_EVALUATION
            EvaluationScenario.POSITIVE_AND_MORE_EVALUATION -> EvaluationContent.POSITIVE_AND_MORE_EVALUATION
            EvaluationScenario.NEGATIVE_AND_ONLY_EVALUATION -> EvaluationContent.NEGATIVE_AND_ONLY_EVALUATION
            EvaluationScenario.NEGATIVE_AND_MORE_EVALUATION -> EvaluationContent.NEGATIVE_AND_MORE_EVALUATION
            EvaluationScenario.FINISH_EVALUATIONS -> EvaluationContent.FINISH_EVALUATIONS
        }
    }
}
