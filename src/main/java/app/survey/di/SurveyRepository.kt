/*
 * Contract for creating an evaluation and fetching an order's survey, each returning Result2 with
 * an ApiResult error.
 */
package app.survey.di

import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.CreateEvaluationModel
import app.survey2.SurveyModel

interface SurveyRepository {

    suspend fun createEvaluation(surveyModel: CreateEvaluationModel): Result2<Unit, ApiResult>

    suspend fun getSurvey(orderId: String): Result2<SurveyModel, ApiResult>
}
