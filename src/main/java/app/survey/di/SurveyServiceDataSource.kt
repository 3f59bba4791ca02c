/*
 * Implements SurveyRepository over SurveyApi. Each call runs inside safeApiCall, which here yields
 * a Result2 whose failure is an ErrorModel.NetworkError. A handleResult extension then carries
 * success through, mapping the survey response to SurveyModel, and turns failures into ApiResult
 * through toApiResult.
 */
package app.survey.di

import app.evaluating.mapper.CreateEvaluationRequestMapper
import app.evaluating.mapper.SurveyResponseMapper
import app.result2.Result2
import app.survey2.ApiResult
import app.survey2.CreateEvaluationModel
import app.survey2.SurveyModel
import br.com.miretec.evaluating.data.remote.SurveyApi
import br.com.miretec.evaluating.data.remote.model.SurveyResponse
import errors.ErrorModel
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import webservice.toolkit.safeApiCall

class SurveyServiceDataSource(
    private val surveyApi: SurveyApi,
    private val mapper: SurveyResponseMapper,
    private val createSurveyModelMapper: CreateEvaluationRequestMapper
) : SurveyRepository {

    override suspend fun createEvaluation(surveyModel: CreateEvaluationModel): Result2<Unit, ApiResult> {
        return safeApiCall {
            // Mapping happens inside the safeApiCall block, so it runs as part of the wrapped
            // call.
            val requestApiModel = createSurveyModelMapper.mapFrom(surveyModel)
            surveyApi.createEvaluationRequest(requestApiModel)
        }.handleResult()
    }

    override suspend fun getSurvey(orderId: String): Result2<SurveyModel, ApiResult> {
        return safeApiCall { surveyApi.getSurvey(orderId) }
            .handleResult(mapper)
    }

    companion object {
        /**
         * Inclusive range of HTTP server error codes, checked by toApiResult.
         */
        private val serverErrorRange = 500..599
    }

    /**
     * Picked by its receiver type for createEvaluation. Success keeps its Unit value and failure
     * is rewritten through toApiResult.
     */
    private fun Result2<Unit, ErrorModel.NetworkError>.handleResult(): Result2<Unit, ApiResult> =
        when (this) {
            is Result2.Success -> Result2.Success(value = value)
            is Result2.Failure -> Result2.Failure(value = value.toApiResult())
        }

    /**
     * The mapper runs only on success. For example, a failure with httpCode 503 becomes
     * Failure(NetworkError(503, httpMessage)).
     */
    private fun Result2<SurveyResponse, ErrorModel.NetworkError>.handleResult(mapper: SurveyResponseMapper):
            Result2<SurveyModel, ApiResult> = when (this) {
        is Result2.Success -> Result2.Success(mapper.mapFrom(value))
        is Result2.Failure -> Result2.Failure(value.toApiResult())
    }

    // Connection failures get their own error type; 404, 5xx and other responses carry their HTTP code
    private fun ErrorModel.NetworkError.toApiResult(): ApiResult = when {
        // Checked first, so a connection error yields a NetworkError with default arguments even
        // if an httpCode is set. In the later branches, a null httpCode becomes -1.
        isConnectionError -> ApiResult.NetworkError()
        // A 404 maps to a network error carrying its code.
        httpCode == HTTP_NOT_FOUND -> ApiResult.NetworkError(HTTP_NOT_FOUND, httpMessage)
        // Any status from 500 through 599 maps to a network error carrying its code; other codes fall through.
        httpCode in serverErrorRange -> ApiResult.NetworkError(httpCode ?: -1, httpMessage)
        else -> ApiResult.NetworkError(httpCode ?: -1, httpMessage)
    }
}
