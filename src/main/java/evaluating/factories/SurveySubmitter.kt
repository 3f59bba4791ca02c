package evaluating.factories

import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.SendEvaluateResultModel
import app.survey2.SurveyModel

/**
 * Use Case to submit user's responses to an evaluation survey.
 */
interface SurveySubmitter {
    /**
     * Submits the survey answers for the given order, returning the result model or an API error.
     */
    suspend fun submitSurvey(
        survey: SurveyModel,
        orderId: String
    ): Result2<SendEvaluateResultModel, ApiResult>
}
