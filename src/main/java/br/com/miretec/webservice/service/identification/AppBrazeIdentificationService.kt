/*
 * Sends a lowercased email and the current device id to an identification export endpoint, then
 * wraps the outcome in a WebServiceResponse. The request interface is bound once when the service
 * is built, and each export call goes through brazeWebService's execute.
 */
package br.com.miretec.webservice.service.identification

import br.com.miretec.webservice.BrazeWebService
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.request.identification.BrazeIdentificationRequestBody
import br.com.miretec.webservice.response.identificaton.BrazeIdentificationResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class AppBrazeIdentificationService(
    private val brazeWebService: BrazeWebService = BrazeWebService
) : BrazeIdentificationService {

    /**
     * Bound once per service instance, so each export reuses the same request object.
     */
    private val requests = brazeWebService.createRequests(Requests::class.java)

    override fun exportUserIdentifications(email: String): WebServiceResponse<BrazeIdentificationResponse> {
        // The device id is read from the fingerprint provider in the shared WebService
        // configuration on every call, not cached here.
        val response = brazeWebService.execute(
            requests.exportUserIdentifications(
                BrazeIdentificationRequestBody(
                    "BRAZE_API_KEY_PLACEHOLDER",
                    email = email.lowercase(),
                    deviceId = WebService.webServiceConfig.fingerprintProvider().brazeDeviceId()
                )
            )
        )
        // Success needs a 2xx status and a parsed body, and it keeps the status code. Anything
        // else becomes an error with the status code, which is null when no response came back.
        return when {
            response?.isSuccessful == true && response.body() != null ->
                WebServiceResponse.success(response.body(), response.code())
            else -> WebServiceResponse.error(
                message = response?.body()?.message, errorCode = response?.code()
            )
        }
    }

    private interface Requests {

        @POST("/users/export/ids")
        fun exportUserIdentifications(@Body requestBody: BrazeIdentificationRequestBody): Call<BrazeIdentificationResponse>
    }
}
