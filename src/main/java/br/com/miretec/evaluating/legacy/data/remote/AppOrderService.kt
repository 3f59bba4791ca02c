/*
 * Implements OrderService over a Moshi request executor, running the Retrofit calls declared in
 * Requests and unwrapping each payload: the survey for both fetches and the average for
 * submission. Failures keep their NetworkException unchanged. Only submission failures are also
 * logged as a SurveyErrorScenario.
 */
package br.com.miretec.evaluating.legacy.data.remote

import br.com.miretec.evaluating.legacy.data.model.SurveyErrorScenario
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurvey
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurveyResponse
import br.com.miretec.webservice.response.result.http.NetworkException
import error.logging.ErrorLogger
import app.result2.Result2
import app.webservice.MoshiRequestExecutor

class AppOrderService(
    private val webService: MoshiRequestExecutor,
    private val commonErrorLogger: ErrorLogger
) : OrderService {

    /**
     * Built once per service instance and reused for every call.
     */
    private val requests = webService.createRequests(Requests::class.java)

    override fun getSurveyToAnswer(orderUuid: String): Result2<RemoteSurvey, NetworkException> {
        return when (val result = webService.executeV3(requests.surveyTemplate(orderUuid))) {
            is Result2.Success -> Result2.Success(result.value.survey)
            is Result2.Failure -> Result2.Failure(result.value)
        }
    }

    /**
     * Same unwrapping as getSurveyToAnswer, but it uses the endpoint that takes the order uuid in
     * the path.
     */
    override fun getSurveyResponse(orderUuid: String): Result2<RemoteSurvey, NetworkException> {
        return when (val result = webService.executeV3(requests.surveyResponse(orderUuid))) {
            is Result2.Success -> Result2.Success(result.value.survey)
            is Result2.Failure -> Result2.Failure(result.value)
        }
    }

    override fun submitSurveyResponse(
        survey: RemoteSurveyResponse,
        orderUuid: String
    ): Result2<Double, NetworkException> {
        // The failure is logged after mapping, and the same result is returned whether or not
        // logging happened.
        return when (val result = webService.executeV3(requests.submitSurveyResponse(orderUuid, survey))) {
            is Result2.Success -> Result2.Success(result.value.average)
            is Result2.Failure -> Result2.Failure(result.value)
        }.also {
            if (it is Result2.Failure) {
                commonErrorLogger.log(SurveyErrorScenario("submit survey response", it.value.message))
            }
        }
    }
}
