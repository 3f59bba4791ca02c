/*
 * Retrofit endpoint declarations for the survey API. Each returns a Call whose body is wrapped in
 * MoshiResponse, which AppOrderService executes. The template is looked up by an order_id query
 * parameter, the stored response by path segment, and submission posts the response as the JSON
 * body.
 */
package br.com.miretec.evaluating.legacy.data.remote

import br.com.miretec.evaluating.legacy.data.remote.response.RemoteSurveyResponse
import br.com.miretec.evaluating.legacy.data.remote.response.SurveyResponse
import br.com.miretec.evaluating.legacy.data.remote.response.SurveySubmitResponse
import br.com.miretec.webservice.response.MoshiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface Requests {
    /**
     * Sends the id as a query string, e.g. surveys?order_id=<id>.
     */
    @GET("surveys")
    fun surveyTemplate(@Query("order_id") orderId: String): Call<MoshiResponse<SurveyResponse>>

    @GET("orders/{orderUuid}/surveys")
    fun surveyResponse(@Path("orderUuid") orderUuid: String): Call<MoshiResponse<SurveyResponse>>

    @POST("order/{orderUuid}/survey")
    fun submitSurveyResponse(
        @Path("orderUuid") orderUuid: String,
        @Body survey: RemoteSurveyResponse
    ): Call<MoshiResponse<SurveySubmitResponse>>
}
