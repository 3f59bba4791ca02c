/*
 * Implements the account operations against two backends: a legacy web service whose replies
 * arrive as a JSONResponse with a string code, where "00" means success, and a data payload, and a
 * marketplace API whose replies are Retrofit Response objects with typed bodies. Each public
 * method builds a Call from one of the two private Retrofit interfaces, runs it through the
 * matching execute, and maps the outcome into WebServiceResponse.success or
 * WebServiceResponse.error. Shared error text comes from getErrorMessage. authenticate writes JWT
 * tokens into the shared WebService.savedTokens object, and getMemberGetMemberVoucher reads
 * loginToken from webService.savedTokens.
 */
package br.com.miretec.webservice.service.account

import br.com.miretec.webservice.MarketplaceWebService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.authentication.Authenticated
import br.com.miretec.webservice.authentication.response.JwtResponse
import br.com.miretec.webservice.request.AuthenticateRequestBody
import br.com.miretec.webservice.request.CreateAccountRequestBody
import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.account.AccountInfoResponse
import br.com.miretec.webservice.response.account.AccountProfileResponse
import br.com.miretec.webservice.response.account.AccountResponse
import br.com.miretec.webservice.response.account.IdentityProviderResponse
import br.com.miretec.webservice.response.account.SubscribeResponse
import br.com.miretec.webservice.response.account.TopicResponse
import br.com.miretec.webservice.response.me.VoucherInboxResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.toolkit.JSONUtils
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The constructor parameters default to the WebService and MarketplaceWebService objects, so
 * another instance can be passed in place of either.
 */
class AppAccountService(
    private val webService: WebService = WebService,
    private val marketplaceWebService: MarketplaceWebService = MarketplaceWebService
) : AccountService {
    /**
     * Built once per service instance from the legacy service's createRequests, and reused by
     * every legacy call below.
     */
    private val requests: Requests = webService.createRequests(Requests::class.java)
    /**
     * Built the same way from the marketplace service, and used for every call that checks
     * isSuccessful and a typed body.
     */
    private val marketplaceRequests: MarketplaceRequests =
        marketplaceWebService.createRequests(MarketplaceRequests::class.java)

    /** Websevice v3 **/
    override fun createAccountWsv3(
        account: AccountResponse,
        loginType: String
    ): WebServiceResponse<AccountResponse> {
        // execute yields a nullable JSONResponse, and null is treated exactly like a non-"00"
        // reply.
        val result = webService
            .execute(requests.createAccount(JSONUtils.getJson(account), loginType))

        // Inside with, this is the reply's data payload, so the condition needs a reply, a payload
        // and code "00" together before the "account" key is read.
        return with(result?.data) {
            if (result != null && this != null && result.code == "00") {
                // If getDataKey yields null, for example code "00" with no "account" entry, the
                // result is an error that still carries the reply's code and HTTP code.
                JSONUtils.getDataKey("account", AccountResponse::class.java, this)
                    ?.let { account ->
                        getSuccessWebServiceResponse(account, result)
                    } ?: run {
                    getErrorWebServiceResponse(result)
                }
            } else {
                getErrorWebServiceResponse(result)
            }
        }
    }

    /**
     * Converts the string code with toInt, so a reply with code "00" produces errorCode 0
     * alongside the reply's httpCode.
     */
    private fun <T> getSuccessWebServiceResponse(
        response: T?,
        jsonResponse: JSONResponse
    ) = WebServiceResponse.success(
        data = response,
        errorCode = jsonResponse.code?.toInt(),
        httpCode = jsonResponse.httpCode
    )

    /**
     * Accepts a null reply: the message then falls back to getErrorMessage's generic text, and
     * errorCode and httpCode stay null.
     */
    private fun <T> getErrorWebServiceResponse(
        jsonResponse: JSONResponse?
    ) = WebServiceResponse.error<T>(
        message = getErrorMessage(errorMessage = jsonResponse?.message),
        errorCode = jsonResponse?.code?.toInt(),
        httpCode = jsonResponse?.httpCode
    )

    /**
     * Logs in through a marketplace identity provider and, on success, switches the shared tokens
     * to the JWT pair from the reply.
     */
    override fun authenticate(
        authenticateRequestBody: AuthenticateRequestBody,
        tenantId: String
    ): WebServiceResponse<AccountInfoResponse> {
        val mediaType = "application/json".toMediaTypeOrNull()
        // deviceId and tenantId are written onto the caller's object before getJson runs, so both
        // travel in the serialized body; set after serialization, they would be left out.
        authenticateRequestBody.deviceId = WebService.webServiceConfig.fingerprintProvider().deviceId()
        authenticateRequestBody.tenantId = tenantId
        val body = RequestBody.create(mediaType, JSONUtils.getJson(authenticateRequestBody))

        val result = marketplaceWebService
            .execute(marketplaceRequests.authenticate(authenticateRequestBody.identityProvider, body))
        // A safe cast, so a missing or differently typed body leaves jwtResponse null and sends
        // the call down the error branch.
        val jwtResponse = result?.body() as? JwtResponse

        return if (result != null && result.isSuccessful && jwtResponse != null) {
            // Uses the WebService object directly, not the injected webService, so these tokens go
            // to the shared object whichever instance was passed in.
            WebService.savedTokens.apply {
                jwtAccessToken = jwtResponse.accessToken
                jwtRefreshToken = jwtResponse.refreshToken
                isUsingJwt = true
            }

            // The account data is rebuilt from the JWT reply's accountId and externalId, while
            // httpCode is the HTTP status.
            WebServiceResponse.success(
                data = AccountInfoResponse(jwtResponse.accountId, jwtResponse.externalId),
                errorCode = jwtResponse.code,
                httpCode = result.code()
            )
        } else {
            // The HTTP status feeds getErrorMessage, so a 401 reply gets the credentials message
            // for this identity provider instead of the server's text.
            WebServiceResponse.error(
                message = getErrorMessage(
                    errorCode = result?.code(),
                    identityProvider = authenticateRequestBody.identityProvider
                ),
                errorCode = jwtResponse?.code,
                httpCode = result?.code()
            )
        }
    }

    /**
     * Picks the user-facing error text; the when stops at its first matching branch, so errorCode
     * wins over any errorMessage passed in.
     */
    private fun getErrorMessage(
        errorCode: Int? = null,
        errorMessage: String? = null,
        identityProvider: String? = null
    ): String? {
        var resultMessage = errorMessage

        when {
            // Example: errorCode 401 with identityProvider equal to the literal below gives the
            // user-and-password text, and any other provider, including null, gives the e-mail
            // text.
            errorCode == 401 -> {
                resultMessage = if ("IFOOD" == identityProvider) {
                    "Por favor, verifica tu usuario y password."
                } else {
                    "Por favor, verifica tu e-mail o intenta entrar con otra opción."
                }
            }
            // Only authenticate passes errorCode, so the 401 and 999 branches are reachable from
            // that method alone.
            errorCode == 999 -> resultMessage = "Ocurrió un problema con tu conexión."
            // Reached only when errorCode matched nothing and no message was given, for example
            // when a reply is null.
            resultMessage == null -> resultMessage = "Algo salió mal. Intenta nuevamente."
        }

        return resultMessage
    }

    /**
     * The declared IOException comes from responseBody.string(), which reads the body stream.
     */
    @Throws(IOException::class)
    override fun createAccountOnMarketplace(createAccountRequestBody: CreateAccountRequestBody): WebServiceResponse<String> {
        val mediaType = "application/json".toMediaTypeOrNull()
        // Set before serialization so the device id is part of the JSON body.
        createAccountRequestBody.deviceId = WebService.webServiceConfig.fingerprintProvider().deviceId()
        val body = RequestBody.create(mediaType, JSONUtils.getJson(createAccountRequestBody))

        val result = marketplaceWebService
            .execute(
                marketplaceRequests.createAccount(
                    createAccountRequestBody.identityProvider,
                    body
                )
            )
        // The cast keeps a raw ResponseBody, so the success value is the body text exactly as
        // received.
        val responseBody = result?.body() as? ResponseBody

        return if (result != null && result.isSuccessful && responseBody != null) {
            WebServiceResponse.success(data = responseBody.string())
        } else {
            // Uses the HTTP reason phrase as the message; if the call produced no Response,
            // getErrorMessage supplies the generic text and errorCode is null.
            WebServiceResponse.error(
                message = getErrorMessage(errorMessage = result?.message()),
                errorCode = result?.code()
            )
        }
    }

    override fun getUserNotificationsPreferences(): WebServiceResponse<List<AccountProfileResponse>> {
        val result = marketplaceWebService.execute(marketplaceRequests.userNotificationsPreferences())
        // Safe cast of the typed body; a null body or a non-2xx status goes to the error branch.
        val preferences = result?.body() as? List<AccountProfileResponse>

        return if (result != null && result.isSuccessful && preferences != null) {
            WebServiceResponse.success(data = preferences)
        } else {
            // The message here is the raw HTTP reason phrase, not passed through getErrorMessage.
            WebServiceResponse.error(
                message = result?.message(),
                errorCode = result?.code()
            )
        }
    }

    override fun setUserNotificationsPreferences(accountProfileResponse: AccountProfileResponse): WebServiceResponse<Unit> {
        // The one profile is wrapped in a one-element list, so the JSON sent to the batch endpoint
        // is an array.
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            JSONUtils.getJson(arrayListOf(accountProfileResponse))
        )

        val response = marketplaceWebService.execute(marketplaceRequests.setUserNotificationsPreferences(body))
        return if (response != null && response.isSuccessful) {
            WebServiceResponse.success(data = Unit)
        } else {
            // An error with no message or codes, so callers learn only that the call failed.
            WebServiceResponse.error()
        }
    }

    /**
     * Sends the same request as createAccountWsv3 and follows the same checks, but returns only
     * the new account's uuid.
     */
    override fun createAccount(
        account: AccountResponse,
        loginType: String
    ): WebServiceResponse<String> {
        val result = webService
            .execute(requests.createAccount(JSONUtils.getJson(account), loginType))

        return with(result?.data) {
            if (result != null && this != null && result.code == "00") {
                JSONUtils.getDataKey("account", AccountResponse::class.java, this)
                    ?.let { account ->
                        WebServiceResponse.success(
                            data = account.uuid,
                            errorCode = result.code?.toInt(),
                            httpCode = result.httpCode
                        )
                    } ?: run {
                    getErrorWebServiceResponse(result)
                }
            } else {
                getErrorWebServiceResponse(result)
            }
        }
    }

    override fun prepareAuthentication(
        phone: String,
        loginType: String,
        externalToken: String
    ): WebServiceResponse<String> {
        val result = webService
            .execute(requests.prepareAuthentication(phone, loginType, externalToken))

        return with(result?.data) {
            if (result != null && this != null && result.code == "00") {
                // Success needs only code "00" and a payload; if the "userLogin" key is absent,
                // the response is still a success, with null data.
                val userLogin = JSONUtils.getDataKey("userLogin", String::class.java, this)
                getSuccessWebServiceResponse(userLogin, result)
            } else {
                getErrorWebServiceResponse(result)
            }
        }
    }

    /**
     * Runs the same reply checks and "account" extraction as updateAccount and createAccountWsv3.
     */
    override fun getAccount(): WebServiceResponse<AccountResponse> {
        val result = webService.execute(requests.getAccount())

        return with(result?.data) {
            if (result != null && this != null && result.code == "00") {
                JSONUtils.getDataKey("account", AccountResponse::class.java, this)
                    ?.let { account ->
                        getSuccessWebServiceResponse(account, result)
                    } ?: run {
                    getErrorWebServiceResponse(result)
                }
            } else {
                getErrorWebServiceResponse(result)
            }
        }
    }

    override fun updateAccount(account: AccountResponse): WebServiceResponse<AccountResponse> {
        // The account goes out as a JSON string in the accountJson form field, and the updated
        // account is read back from the reply's "account" key.
        val result = webService.execute(requests.updateCustomerAccount(JSONUtils.getJson(account)))

        return with(result?.data) {
            if (result != null && this != null && result.code == "00") {
                JSONUtils.getDataKey("account", AccountResponse::class.java, this)?.let {
                    getSuccessWebServiceResponse(it, result)
                } ?: run {
                    getErrorWebServiceResponse(result)
                }
            } else {
                getErrorWebServiceResponse(result)
            }
        }
    }

    override fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): WebServiceResponse<Unit> {
        val result = webService.execute(requests.updatePassword(oldPassword, newPassword))
        // Unlike the account calls, success here depends only on code "00"; no payload is
        // required.
        return if (result != null && result.code == "00") {
            WebServiceResponse.success(data = Unit)
        } else {
            getErrorWebServiceResponse(result)
        }
    }

    override fun requestTopics(email: String): WebServiceResponse<List<TopicResponse>> {
        val result = webService.execute(requests.listTopic(email))
        return if (result != null && result.code == "00") {
            // result.data goes to getDataListKey without a null check of its own here.
            val list = JSONUtils.getDataListKey("topics", TopicResponse::class.java, result.data)
            WebServiceResponse.success(data = list)
        } else {
            // This and the next methods in the same pattern return only the server's message on
            // failure, with no error or HTTP code.
            WebServiceResponse.error(message = result?.message)
        }
    }

    override fun recoveryPassword(email: String): WebServiceResponse<Unit> {
        val result = webService.execute(requests.recoveryPassword(email))
        return if (result != null && result.code == "00") {
            WebServiceResponse.success(Unit)
        } else {
            WebServiceResponse.error(message = result?.message)
        }
    }

    override fun subscribe(subscribe: SubscribeResponse): WebServiceResponse<Unit> {
        val result = webService.execute(requests.subscribe(JSONUtils.getJson(subscribe)))
        return if (result != null && result.code == "00") {
            WebServiceResponse.success(Unit)
        } else {
            WebServiceResponse.error(message = result?.message)
        }
    }

    override fun resetPassword(
        password: String,
        loginToken: String
    ): WebServiceResponse<Unit> {
        val result = webService.execute(requests.resetPassword(password, loginToken))

        return if (result != null && result.code == "00") {
            WebServiceResponse.success(Unit)
        } else {
            WebServiceResponse.error(message = result?.message)
        }
    }

    override fun identityProviders(
        email: String,
        tenantId: String
    ): WebServiceResponse<List<IdentityProviderResponse>> {
        // Queries by email and tenant on the marketplace API; the list arrives already typed from
        // the Retrofit call.
        val result = marketplaceWebService.execute(marketplaceRequests.identityProviders(email, tenantId))
        val idps = result?.body() as? List<IdentityProviderResponse>

        return if (result != null && result.isSuccessful && idps != null) {
            WebServiceResponse.success(data = idps)
        } else {
            WebServiceResponse.error(
                message = result?.message(),
                errorCode = result?.code()
            )
        }
    }

    override fun validatePhone(
        customerId: Long,
        phoneNumber: String
    ): WebServiceResponse<Unit> {
        val result = webService
            .execute(requests.validatePhone(customerId, phoneNumber))

        // On failure, the string code is converted with toInt, so a code such as "01" surfaces as
        // errorCode 1.
        return if (result != null && result.code == "00") {
            WebServiceResponse.success(data = Unit)
        } else {
            WebServiceResponse.error(
                message = result?.message,
                errorCode = result?.code?.toInt()
            )
        }
    }

    override fun getMemberGetMemberVoucher(): WebServiceResponse<VoucherInboxResponse> {
        // The login token goes as a query parameter from the shared saved tokens; this endpoint
        // carries no Authenticated annotation.
        val result = webService
            .execute(requests.memberGetMemberVoucher(webService.savedTokens.loginToken))

        return if (result != null && result.code == "00") {
            val voucherInboxResponse =
                JSONUtils.getDataKey("vouchers", VoucherInboxResponse::class.java, result.data)

            // A successful code with no "vouchers" entry gives a bare error with no message or
            // codes.
            voucherInboxResponse?.let {
                WebServiceResponse.success(data = it)
            } ?: run {
                WebServiceResponse.error()
            }
        } else {
            WebServiceResponse.error(
                message = result?.message,
                errorCode = result?.code?.toInt()
            )
        }
    }

    /**
     * Legacy endpoints; every method returns Call<ResponseBody>, which webService.execute turns
     * into a JSONResponse with code, data and message.
     */
    private interface Requests {
        @FormUrlEncoded
        @POST("customer/authenticate")
        fun authenticate(
            @Field("email") email: String,
            @Field("password") password: String?,
            @Field("type") type: String,
            @Field("externalToken") externalToken: String
        ): Call<ResponseBody>

        /**
         * The account travels as one JSON string in the accountJson form field, not as a JSON
         * request body.
         */
        @FormUrlEncoded
        @POST("customer/account/create")
        fun createAccount(
            @Field("accountJson") account: String,
            @Field("loginType") loginType: String
        ): Call<ResponseBody>

        /**
         * The login query parameter receives the phone number that prepareAuthentication passes
         * in.
         */
        @GET("customer/prepare_authentication")
        fun prepareAuthentication(
            @Query("login") email: String,
            @Query("type") type: String,
            @Query("externalToken") externalToken: String
        ): Call<ResponseBody>

        /**
         * Authenticated marks calls that need the current session; what it adds is decided by the
         * web service layer.
         */
        @Authenticated
        @POST("customer/account/get")
        fun getAccount(): Call<ResponseBody>

        @Authenticated
        @FormUrlEncoded
        @POST("customers/account/update")
        fun updateCustomerAccount(@Field("accountJson") account: String): Call<ResponseBody>

        @Authenticated
        @FormUrlEncoded
        @POST("customer/account/updatePassword")
        fun updatePassword(
            @Field("oldPassword") oldPassword: String,
            @Field("newPassword") newPassword: String
        ): Call<ResponseBody>

        @FormUrlEncoded
        @POST("customer/recovery")
        fun recoveryPassword(@Field("email") email: String): Call<ResponseBody>

        @FormUrlEncoded
        @POST("customer/account/resetForgottenPassword")
        fun resetPassword(
            @Field("password") password: String,
            @Field("loginToken") loginToken: String
        ): Call<ResponseBody>

        @Authenticated
        @FormUrlEncoded
        @POST("topic/subscribe")
        fun subscribe(@Field("subscribeJson") account: String): Call<ResponseBody>

        @Authenticated
        @GET("topic/list")
        fun listTopic(@Query("email") email: String): Call<ResponseBody>

        @FormUrlEncoded
        @POST("customer/validate_phone")
        fun validatePhone(
            @Field("customerId") customerId: Long,
            @Field("phoneNumber") phoneNumber: String
        ): Call<ResponseBody>

        /**
         * The identity is passed in the query string rather than through the Authenticated
         * annotation.
         */
        @GET("customer/vouchers/member-get-member")
        fun memberGetMemberVoucher(
            @Query("loginToken") loginToken: String
        ): Call<ResponseBody>
    }

    /**
     * Marketplace endpoints with typed responses; their paths start with a slash, so Retrofit
     * resolves them from the host root and ignores any path in the base URL.
     */
    private interface MarketplaceRequests {
        /**
         * The identity provider from the request body fills the path segment, and the body is the
         * JSON built in authenticate.
         */
        @POST("/identity-providers/{identity_provider}/authentications")
        fun authenticate(
            @Path("identity_provider") idp: String,
            @Body body: RequestBody
        ): Call<JwtResponse>

        @POST("/identity-providers/{identity_provider}/accounts")
        fun createAccount(
            @Path("identity_provider") idp: String,
            @Body body: RequestBody
        ): Call<ResponseBody>

        /**
         * Versioned under /v1, unlike the identity-provider calls above.
         */
        @GET("/v1/identity-providers")
        fun identityProviders(@Query("email") email: String, @Query("tenant_id") tenant: String): Call<List<IdentityProviderResponse>>

        @Authenticated
        @GET("/v1/customers/me/tags")
        @Headers("Cache-Control: no-cache")
        fun getAccountTags(): Call<List<String>>

        /**
         * Takes a JSON array of preferences, which setUserNotificationsPreferences builds from a
         * single profile.
         */
        @Authenticated
        @POST("/customers/me/preferences:batch")
        fun setUserNotificationsPreferences(@Body body: RequestBody): Call<ResponseBody>

        /**
         * Returns the preferences as a typed list that getUserNotificationsPreferences casts and
         * hands back unchanged.
         */
        @Authenticated
        @GET("/customers/me/preferences")
        fun userNotificationsPreferences(): Call<List<AccountProfileResponse>>
    }
}
