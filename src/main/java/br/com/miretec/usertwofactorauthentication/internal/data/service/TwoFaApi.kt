/*
 * Declares the Retrofit endpoints for the customer PIN two-factor flow: fetching a certificate,
 * registering a public key, obtaining challenges, and registering, validating or resetting the
 * PIN. Calls that return a body type directly throw on non-2xx responses, while those wrapped in
 * Response let the caller inspect the status code and error body itself.
 */
package br.com.miretec.usertwofactorauthentication.internal.data.service

import br.com.miretec.usertwofactorauthentication.internal.data.service.request.PinRequestBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.request.PublicKeyRequestBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.CertificateResponseBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.ChallengeResponseBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.PinValidationRequestBody
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.PinValidationResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface TwoFaApi {

    @GET("/v1/customers/me/pin/cert")
    suspend fun getCertificate(): CertificateResponseBody

    @POST("/v1/customers/me/pin/public-key")
    suspend fun registerPublicKey(
        @Body model: PublicKeyRequestBody
    ): ChallengeResponseBody

    @POST("/v1/customers/me/2fa/pin/validation")
    suspend fun validatePin(
        @Body model: PinValidationRequestBody
    ): Response<PinValidationResponseBody>

    /**
     * Takes the same body as validatePin but posts to a different path, with the auth context id
     * sent as a request header.
     */
    @POST("/v1/customers/me/pin/validation")
    suspend fun validatePinWithAuthContextId(
        @Header("x-ifood-auth-context-id") authContextId: String,
        @Body model: PinValidationRequestBody
    ): Response<PinValidationResponseBody>


    @POST("/v1/customers/me/pin")
    suspend fun registerPin(
        @Body model: PinRequestBody
    ): Response<PinValidationResponseBody>

    /**
     * keyId is substituted into the URL path to request a fresh challenge for that key.
     */
    @GET("/v1/customers/me/pin/{key_id}/challenge")
    suspend fun getChallenge(
        @Path("key_id") keyId: String
    ): ChallengeResponseBody

    @POST("/v1/customers/me/pin/reset")
    suspend fun resetPin(
        @Body model: PinRequestBody
    ): Response<PinValidationResponseBody>
}
