package app.injection

import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.CreateEvaluationModel
import app.survey2.SurveyModel

/**
 * Suspending survey access that submits an evaluation or loads a survey by order UUID, each
 * returning a Result2 typed with ApiResult.
 */
interface SurveyRepository {

    suspend fun createEvaluation(createEvaluationModel: CreateEvaluationModel): Result2<Unit, ApiResult>

    suspend fun getSurvey(orderUuid: String) : Result2<SurveyModel, ApiResult>
}
