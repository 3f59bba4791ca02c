/*
 * Retrofit interface with two suspend calls: it fetches the survey for an order id by GET and
 * posts an evaluation request body to the review endpoint without a response value.
 */
package br.com.miretec.evaluating.data.remote

import br.com.miretec.evaluating.data.remote.model.CreateEvaluationRequest
import br.com.miretec.evaluating.data.remote.model.SurveyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SurveyApi {

    @GET("v2/survey/order/{orderId}")
    suspend fun getSurvey(@Path("orderId") orderId: String): SurveyResponse

    @POST("v2/review")
    suspend fun createEvaluationRequest(@Body createEvaluationModel: CreateEvaluationRequest)
}
