/*
 * Declares the Retrofit endpoints for creating accounts, updating the customer, looking up
 * identity providers, requesting challenges and authenticating. Each method is a suspend function
 * that Retrofit turns into one HTTP call: the @Body object is serialized to JSON and the reply is
 * decoded into the return type. Methods that return a plain model throw HttpException on a non-2xx
 * status, while authenticateV3 returns Response so its caller handles error statuses itself. No
 * state is kept between calls.
 */
package br.com.miretec.authentication.internal.data.api

import br.com.miretec.authentication.internal.data.datasource.remote.request.AuthenticateContinueAsRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.AuthenticateRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.ChallengeRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.CheckAccountGoogleExistenceRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.CreateAccountGoogleRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.CreateAccountRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.CreateAccountV3RequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.IdentityProviderV3RequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.request.UpdateCustomerRequestBody
import br.com.miretec.authentication.internal.data.datasource.remote.response.ChallengeResponse
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponseBody
import br.com.miretec.authentication.internal.data.datasource.remote.response.IdentityProviderEmailV3Response
import br.com.miretec.authentication.internal.data.datasource.remote.response.JwtResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path starts with "/", so Retrofit resolves it against the base URL's host and drops any
 * path segments the base URL carries.
 */
interface AuthenticationApi {

    /**
     * Returns the undecoded ResponseBody, so the caller must read and close it.
     */
    @POST("/v1/customers")
    suspend fun createAccount(
        @Body requestBody: CreateAccountRequestBody
    ): ResponseBody

    @POST("/v2/customers/identity-providers/google")
    suspend fun createAccountGoogle(
        @Body requestBody: CreateAccountGoogleRequestBody
    ): CreateAccountResponseBody

    /**
     * installationId is a non-null String here, so this header is always sent, unlike the nullable
     * headers of authenticateV3.
     */
    @POST("/v3/customers")
    suspend fun createAccountV3(
        @Header("x-ifood-installation-id") installationId: String,
        @Body requestBody: CreateAccountV3RequestBody
    ): CreateAccountResponseBody

    /**
     * With no return type, a 2xx reply yields Unit and any other status throws HttpException.
     */
    @PATCH("/v1/customers/me")
    suspend fun updateCustomer(@Body updateCustomerToken: UpdateCustomerRequestBody)

    @POST("/v3/identity-providers")
    suspend fun getIdentityProvidersEmailV3(
        @Body requestBody: IdentityProviderV3RequestBody
    ): List<IdentityProviderEmailV3Response>

    /**
     * The result is carried only by the HTTP status: a 2xx reply returns normally and anything
     * else throws.
     */
    @POST("/v1/customers/GOOGLE")
    suspend fun checkAccountGoogleExistence(
        @Body requestBody: CheckAccountGoogleExistenceRequestBody
    )

    /**
     * The provider name is fixed in the path, while authenticateV3 fills it from a parameter.
     */
    @POST("/v2/identity-providers/CONTINUE_AS/authentications")
    suspend fun authenticateContinueAs(
        @Body body: AuthenticateContinueAsRequestBody
    ): JwtResponse

    /**
     * Retrofit omits a header whose value is null, so either header may be absent. The Response
     * wrapper stops error statuses from throwing, so callers must check isSuccessful, and body()
     * may be null.
     */
    @POST("/v3/identity-providers/{identity_provider}/authentications")
    suspend fun authenticateV3(
        @Header("x-ifood-installation-id") installationId: String?,
        @Header(value = "X-Ifood-Auth-Context-Id") authContextId: String?,
        @Path("identity_provider") identityProvider: String,
        @Body body: AuthenticateRequestBody
    ): Response<JwtResponse>

    /**
     * identityProvider replaces {identity_provider} and is URL-encoded by default.
     */
    @POST("/v1/identity-providers/{identity_provider}/challenges")
    suspend fun challenge(
        @Path("identity_provider") identityProvider: String,
        @Body request: ChallengeRequestBody
    ): ChallengeResponse
}
