/*
 * Submits a filled survey. It maps the survey into an evaluation model, stamps orderId onto a copy
 * and sends that copy through repository.createEvaluation. On success it returns a result mapped
 * from the submitted survey; on failure it passes the ApiResult back unchanged.
 */
package evaluating.factories

import app.injection.SurveyRepository
import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.SendEvaluateResultModel
import app.survey2.SurveyModel
import survey.mapping.SurveyToQuestionsMapper
import survey.mapping.SurveyRatingMapper

class SendEvaluateUseCase(
    private val createEvaluationModelMapper: SurveyToQuestionsMapper,
    private val sendEvaluateModelMapper: SurveyRatingMapper,
    private val repository: SurveyRepository
) : SurveySubmitter {
    override suspend fun submitSurvey(
        survey: SurveyModel,
        orderId: String
    ): Result2<SendEvaluateResultModel, ApiResult> {
        return createEvaluationModelMapper.mapFrom(
            survey
        ).copy(
            orderId = orderId
        ).run {
            when (val evaluationResult = repository.createEvaluation(createEvaluationModel = this)) {
                is Result2.Success -> {
                    evaluationResult.value
                    // The success result is built from the local survey, not from anything the
                    // repository returned.
                    Result2.Success(sendEvaluateModelMapper.mapFrom(from = survey))
                }
                is Result2.Failure -> Result2.Failure(evaluationResult.value)
            }
        }
    }
}
