/*
 * Declares Retrofit suspend endpoints for linking an employee and handling that employee's payment
 * settings. Activation posts the request body with a client token header and returns the response
 * model. The other three calls put an employee id in the path, so an id is needed before configs,
 * validation or policies can be requested.
 */
package br.com.miretec.enterprise.office.data.api

import br.com.miretec.enterprise.office.data.model.request.OfficeActivationRequest
import br.com.miretec.enterprise.office.data.model.request.OfficePaymentValidateRequest
import br.com.miretec.enterprise.office.data.model.response.OfficeActivationResponse
import br.com.miretec.enterprise.office.data.model.response.TaldeRixPolicyResponse
import br.com.miretec.enterprise.office.data.model.response.OfficePaymentConfigsResponse
import br.com.miretec.enterprise.office.data.model.response.OfficePaymentValidateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface OfficeApi {

    /**
     * In this interface, only this call sends a token, as the x-ifood-client-token-id header.
     */
    @POST("/v1/employees:link")
    suspend fun requestOfficeActivation(
        @Body officeActivationRequest: OfficeActivationRequest,
        @Header("x-ifood-client-token-id") ifoodClientTokenIdHeader: String
    ): OfficeActivationResponse

    @GET("/v1/employees/{employeeId}/payment-configs")
    suspend fun getPaymentConfigs(
        @Path("employeeId") employeeId: String
    ): OfficePaymentConfigsResponse

    /**
     * Uses the same employee path as the configs call and sends the validation payload as the
     * body.
     */
    @POST("/v1/employees/{employeeId}/payments:validate")
    suspend fun validatePayment(
        @Path("employeeId") employeeId: String,
        @Body officePaymentValidateRequest: OfficePaymentValidateRequest
    ): OfficePaymentValidateResponse

    /**
     * Returns a JSON array mapped straight to a list rather than to a wrapper object.
     */
    @GET("/v1/employees/{employeeId}/meal-policies")
    suspend fun getTaldeRixPolicies(@Path("employeeId") employeeId: String): List<TaldeRixPolicyResponse>
}
