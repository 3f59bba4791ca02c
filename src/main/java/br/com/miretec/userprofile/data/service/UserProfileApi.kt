/*
 * Describes the Retrofit calls for the customer's contact methods and external identities: two
 * reads, then a POST and two PUTs that send verification bodies. Each write is a suspend function
 * returning Unit, so the caller learns of success only by the call returning, and of an HTTP error
 * through the thrown exception. Every method carries ApiRequest(max = 2) next to its HTTP
 * annotation.
 */
package br.com.miretec.userprofile.data.service

import br.com.miretec.userprofile.data.service.request.VerifyContactInfoRequestBody
import br.com.miretec.userprofile.data.service.request.VerifyEmailExternalIdentityRequestBody
import br.com.miretec.userprofile.data.service.request.VerifyPhoneExternalIdentityRequestBody
import br.com.miretec.userprofile.data.service.response.ContactMethodsResponseBody
import br.com.miretec.webservice.executor.ApiRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserProfileApi {

    @GET("/v1/customers/me/contact-methods")
    @ApiRequest(max = 2)
    suspend fun getContactMethods(): ContactMethodsResponseBody

    /**
     * The element type is Any, so callers receive whatever objects the converter builds and must
     * check their types before use.
     */
    @GET("/v1/customers/me/external-identities")
    @ApiRequest(max = 2)
    suspend fun getExternalIdentities(): List<Any>

    @POST("/v1/customers/me/contact-methods")
    @ApiRequest(max = 2)
    suspend fun verifyContactMethod(
        @Body body: VerifyContactInfoRequestBody,
    )

    @PUT("/v1/customers/me/external-identities/verification/phone")
    @ApiRequest(max = 2)
    suspend fun verifyPhoneExternalIdentity(
        @Body body: VerifyPhoneExternalIdentityRequestBody,
    )

    @PUT("/v1/customers/me/external-identities/verification/email")
    @ApiRequest(max = 2)
    suspend fun verifyEmailExternalIdentity(
        @Body body: VerifyEmailExternalIdentityRequestBody,
    )
}
