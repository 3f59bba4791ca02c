/*
 * Contract for fetching a survey for an order, either the template to answer or a stored response,
 * and for submitting answers, which yields a Double. Failures come back as NetworkException inside
 * Result2.
 */
package br.com.miretec.evaluating.legacy.data.remote

import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurvey
import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurveyResponse
import br.com.miretec.webservice.response.result.http.NetworkException
import app.result2.Result2

interface OrderService {

    fun getSurveyToAnswer(orderUuid: String): Result2<RemoteSurvey, NetworkException>

    fun getSurveyResponse(orderUuid: String): Result2<RemoteSurvey, NetworkException>

    fun submitSurveyResponse(
        survey: RemoteSurveyResponse,
        orderUuid: String
    ): Result2<Double, NetworkException>
}
