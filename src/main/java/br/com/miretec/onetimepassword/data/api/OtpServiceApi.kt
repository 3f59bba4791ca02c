/*
 * Declares the Retrofit calls that create OTP access tokens and authorization codes for an
 * identity provider named in the URL path. Both authorization-code calls take the same request
 * body and return the same response type. The v3 call adds an auth-context-id header, and because
 * that argument is nullable, Retrofit leaves the header out when it is null.
 */
package br.com.miretec.onetimepassword.data.api

import br.com.miretec.onetimepassword.data.service.request.AuthCodeRequestBody
import br.com.miretec.onetimepassword.data.service.request.OtpAccessTokenRequestBody
import br.com.miretec.onetimepassword.data.service.response.AuthOtpCodeResponse
import br.com.miretec.onetimepassword.data.service.response.OtpAccessTokenResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface OtpServiceApi {

    /**
     * Creates a new access-token for a given identity-provider.
     */
    @POST("/v2/identity-providers/{identity_provider}/access-tokens")
    suspend fun otpAccessTokensV2(
        @Path("identity_provider") identityProvider: String,
        @Body otpAccessTokenRequestBody: OtpAccessTokenRequestBody
    ): OtpAccessTokenResponse

    /**
     * Creates a new authorization-code for a given identity-provider based on the auth-context-id.
     */
    @POST("/v3/identity-providers/{identity_provider}/authorization-codes")
    suspend fun authorizationCodesV3(
        @Header("X-Ifood-Auth-Context-Id") authContextId: String?,
        @Path("identity_provider") provider: String,
        @Body body: AuthCodeRequestBody
    ): AuthOtpCodeResponse

    /**
     * Creates a new authorization-code for a given identity-provider.
     */
    @POST("/v2/identity-providers/{identity_provider}/authorization-codes")
    suspend fun authorizationCodesV2(
        @Path("identity_provider") provider: String,
        @Body body: AuthCodeRequestBody
    ): AuthOtpCodeResponse

}
