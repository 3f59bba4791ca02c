/*
 * Implements SurveyRepository by forwarding each call unchanged to the survey data source from
 * app.survey.di, adding no caching, mapping or error handling of its own.
 */
package app.injection

import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.CreateEvaluationModel
import app.survey2.SurveyModel

class SurveyRepositoryImpl(private val dataSource: app.survey.di.SurveyRepository): SurveyRepository {

    override suspend fun createEvaluation(createEvaluationModel: CreateEvaluationModel): Result2<Unit, ApiResult> {
        return dataSource.createEvaluation(createEvaluationModel)
    }

    override suspend fun getSurvey(orderUuid: String) : Result2<SurveyModel, ApiResult> {
        return dataSource.getSurvey(orderUuid)
    }
}
