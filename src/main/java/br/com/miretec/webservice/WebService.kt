/*
 * Holds a single shared HTTP stack: `init` builds the OkHttp client and Retrofit instance, and the
 * token store they share. It also executes Retrofit calls, turning their bodies into
 * `JSONResponse` or `GenericResponse` values. `execute` wraps each call with token recovery: it
 * clears an expired session token and retries once, then refreshes login tokens under
 * `AuthenticationToken.lock` with delays between attempts. Afterwards it stores any login tokens
 * the final response carries. `init` must run before any other member, because every stored
 * component is `lateinit` and is read without a check.
 */
package br.com.miretec.webservice

import android.content.Context
import android.os.SystemClock
import br.com.miretec.webservice.appinfo.AppInfoInterceptor
import br.com.miretec.webservice.authentication.AuthenticatedCallAdapterFactory
import br.com.miretec.webservice.authentication.AuthenticationToken
import br.com.miretec.webservice.authentication.ReauthenticateOrigin
import br.com.miretec.webservice.authentication.SavedTokens
import br.com.miretec.webservice.authentication.SharedPrefsSavedTokens
import br.com.miretec.webservice.authentication.interceptor.AuthenticationInterceptor
import br.com.miretec.webservice.authentication.interceptor.CredentialInterceptor
import br.com.miretec.webservice.authentication.interceptor.LoginTokenInterceptor
import br.com.miretec.webservice.authentication.service.AppAuthenticationJWTService
import br.com.miretec.webservice.authentication.service.AppAuthenticationService
import br.com.miretec.webservice.authentication.service.AppAuthenticationV3Service
import br.com.miretec.webservice.authentication.service.AuthenticationService
import br.com.miretec.webservice.authentication.service.RefreshTokenResult
import br.com.miretec.webservice.logger.ServerErrorLogInterceptor
import br.com.miretec.webservice.request.interceptor.GzipRequestInterceptor
import br.com.miretec.webservice.response.GenericResponse
import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.SimpleResponse
import br.com.miretec.webservice.response.interceptor.GzipResponseInterceptor
import br.com.miretec.webservice.response.web.ResponseError
import br.com.miretec.webservice.timeout.TimeoutInterceptor
import br.com.miretec.webservice.toolkit.JSONUtils
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object WebService {

    /**
     * These are the header names read from responses by `saveSessionTokenIfNeeded` and
     * `saveLoginTokensIfNeeded`; `DATA_KEY_LOGIN_TOKEN` is instead a key inside the parsed body's
     * `data` map.
     */
    private const val HEADER_KEY_LOGIN_TOKEN = "login_token"
    private const val HEADER_KEY_SESSION_TOKEN = "session_token"
    private const val HEADER_KEY_EXTERNAL_LOGIN_TOKEN = "external_token"
    private const val DATA_KEY_LOGIN_TOKEN = "loginToken"

    /**
     * Set by `init`, and shared with every interceptor and authentication service created there;
     * reading it before `init` throws `UninitializedPropertyAccessException`.
     */
    lateinit var savedTokens: SavedTokens
    lateinit var externalInterceptors: List<Interceptor>
    private lateinit var retrofit: Retrofit
    private lateinit var authenticationService: AuthenticationService
    lateinit var webServiceConfig: WebServiceConfig

    /**
     * The assignment order matters: `createOkHttpClient` reads `externalInterceptors`,
     * `webServiceConfig` and `savedTokens`, so all three must be set before it runs. Calling
     * `init` again replaces every component.
     */
    fun init(
        context: Context,
        webServiceConfig: WebServiceConfig,
        interceptors: List<Interceptor> = emptyList()
    ): WebService {
        // `toList` makes a new list, so later changes to the caller's mutable list do not change
        // the interceptors added to the client.
        externalInterceptors = interceptors.toList()
        this.webServiceConfig = webServiceConfig

        savedTokens = SharedPrefsSavedTokens(context, webServiceConfig.externalTokenMigrationProvider())
        AuthenticationToken.initUsingJwt(savedTokens)

        val okHttpClient = createOkHttpClient()

        retrofit = Retrofit.Builder()
            .baseUrl(webServiceConfig.baseUrl())
            .client(okHttpClient)
            .addCallAdapterFactory(AuthenticatedCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val v3Service = AppAuthenticationV3Service(savedTokens)
        // The flag is read once here and passed as a value, so later changes to
        // `savedTokens.isUsingJwt` do not reach this `AppAuthenticationService` instance.
        val isUsingJWTToken = savedTokens.isUsingJwt

        authenticationService = AppAuthenticationService(
            isUsingJwt = isUsingJWTToken,
            authenticationV3Service = v3Service,
            authenticationJWTService = AppAuthenticationJWTService(savedTokens, v3Service)
        )

        return this
    }

    /**
     * Retrofit builds an implementation of the interface; its calls go through the client and call
     * adapter set up in `init`.
     */
    fun <T> createRequests(requestsInterface: Class<T>): T {
        return retrofit.create(requestsInterface)
    }

    fun <T> executeGeneric(call: Call<ResponseBody>, tClass: Class<T>): GenericResponse<T> {
        return executeSimpleGeneric(call, tClass)
    }

    /**
     * Unlike `execute`, this path does no token recovery and saves no tokens. Any non-2xx status,
     * and any exception thrown while executing or parsing, gives `GenericResponse(false, null)`.
     */
    private fun <T> executeSimpleGeneric(call: Call<ResponseBody>, clazz: Class<T>): GenericResponse<T> {
        try {
            val response: Response<ResponseBody> = call.execute()

            if (response.isSuccessful) {
                return handleSuccessfulGenericResponse(response, clazz)
            }

            return GenericResponse(false, null)
        } catch (e: Exception) {
            return GenericResponse(false, null)
        }
    }

    /**
     * Returns the content of the last attempt, or null when a successful response had no body or
     * its body parsed to null. Login tokens are saved only from that final response.
     */
    fun execute(call: Call<ResponseBody>): JSONResponse? {
        var response = executeSimple(call)

        // 1) in case session token is expired
        if (hasSessionTokenExpired(response.content)) {

            // 1.1) reset session_token
            savedTokens.sessionToken = null

            // 1.2) re-execute simple (a new session_token will be returned)
            val callClone = call.clone()
            // A Retrofit `Call` can be executed only once, so each retry runs a clone of the
            // original request.
            response = executeSimple(callClone)
        }

        // 2) in case login_token is invalid
        if (AuthenticationToken.hasExpired(savedTokens.isUsingJwt, response)) {

            // Tokens are captured before waiting for the lock; the check inside the lock compares
            // against them to tell whether another thread refreshed while this one waited.
            val refreshedTokens = AuthenticationToken.currentTokens(savedTokens)

            // Only one thread at a time refreshes or re-executes inside this block; others with
            // expired tokens wait here and then reuse the result.
            synchronized(AuthenticationToken.lock) {

                // 2.1) check if tokens were already refreshed
                if (AuthenticationToken.alreadyRefreshedTokens(refreshedTokens, savedTokens)) {

                    // 2.1.1) only re-execute if there is a token
                    if (AuthenticationToken.hasTokens(savedTokens)) {
                        // Another thread already refreshed, so the request is retried with the
                        // stored tokens before any refresh of its own.
                        val callClone = call.clone()

                        // 2.1.1.1) re-execute simple (login_token will be returned in the header)
                        response = executeSimple(callClone)
                    }
                }

                // 2.2) refresh the tokens, retrying up to maxRetries times
                var retries = 1
                // `retries` starts at 1 and grows before each refresh, so at most `maxRetries`
                // refreshes run. With `maxRetries` = 3, attempts run with `retries` 1, 2 and 3;
                // after the third it becomes 4 and the loop stops.
                val maxRetries = AuthenticationToken.maxRetries()

                // The loop also ends once a re-executed response is no longer expired. The
                // `CLEAR_SESSION_TOKEN` and `DEAUTH` branches do not replace `response`, so after
                // them only the retry limit or the token check can end it.
                while (AuthenticationToken.hasExpired(savedTokens.isUsingJwt, response) && retries <= maxRetries) {

                    // 2.2.1) check if there is a token (user could be deauthenticated in other thread)
                    if (AuthenticationToken.hasTokens(savedTokens)) {

                        // 2.2.1.1) wait before each retry
                        val delayForRetry = AuthenticationToken.delayForRetry(retries)
                        // The sleep happens while holding the lock, so every other thread waiting
                        // on `AuthenticationToken.lock` is held up for the full delay.
                        SystemClock.sleep(delayForRetry.toLong())
                        retries++

                        // 2.2.1.2) refresh the token
                        val refreshResult = authenticationService.refreshTokens()

                        // Results other than the three listed leave the state unchanged and go on
                        // to the next attempt.
                        when (refreshResult) {
                            RefreshTokenResult.SUCCESS -> {
                                val callClone = call.clone()

                                // 2.2.1.2.1) if success re-execute simple (login_token will be returned in the header)
                                response = executeSimple(callClone)
                            }
                            RefreshTokenResult.CLEAR_SESSION_TOKEN -> {
                                // 2.2.1.2.2) in case session token is expired
                                // 2.2.1.2.2.1) reset session_token
                                savedTokens.sessionToken = null
                            }
                            RefreshTokenResult.DEAUTH -> {
                                // 2.2.1.2.3) log out the user
                                deauthenticate()
                            }
                            else -> Unit
                        }
                    } else {
                        // No tokens remain (for example, cleared by a logout), so the expired
                        // response is returned without further refresh.
                        break
                    }
                }
            }
        }

        // Taken under the same lock as the refresh so that writing tokens from this response
        // cannot interleave with another thread's refresh.
        synchronized(AuthenticationToken.lock) {
            saveLoginTokensIfNeeded(response)
        }

        return response.content
    }

    /**
     * The listener is notified before the tokens are cleared, so it still sees the stored tokens.
     */
    private fun deauthenticate() {
        webServiceConfig.invalidUserListener().onUserInvalidated()
        onLogout()
    }

    /**
     * The session token is saved from every response, whether successful or not, before the body
     * is read. `SocketTimeoutException` and `UnknownHostException` are subclasses of
     * `IOException`, so they must be caught first to get "999" instead of "-1". Other exception
     * types propagate to the caller.
     */
    internal fun executeSimple(call: Call<ResponseBody>): SimpleResponse<JSONResponse?> {
        try {
            val response: Response<ResponseBody> = call.execute()

            saveSessionTokenIfNeeded(response)

            return if (response.isSuccessful) {
                SimpleResponse(
                    code = response.code(),
                    headers = response.headers(),
                    content = handleSuccessfulJSONResponse(response)
                )
            } else {
                SimpleResponse(
                    code = response.code(),
                    headers = response.headers(),
                    content = handleErrorJSONResponse(response)
                )
            }
        } catch (e: SocketTimeoutException) {
            return getSimpleResponseError("999")
        } catch (e: UnknownHostException) {
            return getSimpleResponseError("999")
        } catch (e: IOException) {
            return getSimpleResponseError("-1")
        }
    }

    /**
     * Builds a connection-failure result with HTTP code 200 and the given error code. Its headers
     * are empty, so `saveLoginTokensIfNeeded` finds no tokens in it.
     */
    private fun getSimpleResponseError(errorCode: String): SimpleResponse<JSONResponse?> {
        val headers = emptyMap<String, String>().toHeaders()
        val jsonResponse = JSONResponse(
            code = errorCode,
            httpCode = 200,
            message = "Ocurrió un problema con tu conexión."
        )

        return SimpleResponse(
            code = 200,
            headers = headers,
            content = jsonResponse
        )
    }

    /**
     * OkHttp header lookup ignores case; when the header is absent the stored session token is
     * kept.
     */
    private fun saveSessionTokenIfNeeded(response: Response<ResponseBody>) {
        response.headers()[HEADER_KEY_SESSION_TOKEN]?.let { sessionToken ->
            savedTokens.sessionToken = sessionToken
        }
    }

    /**
     * The header value is written after the body value, so it wins when both exist. A `data` value
     * that is not a String is ignored. A missing header leaves the stored token untouched.
     */
    private fun saveLoginTokensIfNeeded(simpleResponse: SimpleResponse<JSONResponse?>) {

        // 1) login token returned in the "data" of the body
        simpleResponse.content?.data?.get(DATA_KEY_LOGIN_TOKEN)?.let { loginToken ->
            if (loginToken is String) {
                savedTokens.loginToken = loginToken
            }
        }

        // 2) login token returned in the headers (overrides the one from the "data")
        simpleResponse.headers[HEADER_KEY_LOGIN_TOKEN]?.let { loginToken ->
            savedTokens.loginToken = loginToken
        }

        // 3) external login token returned in the headers
        simpleResponse.headers[HEADER_KEY_EXTERNAL_LOGIN_TOKEN]?.let { externalLoginToken ->
            savedTokens.externalLoginToken = externalLoginToken
        }
    }

    /**
     * A null response, from an absent or unparsed body, never counts as an expired session.
     */
    private fun hasSessionTokenExpired(jsonResponse: JSONResponse?): Boolean {
        return jsonResponse != null && "102" == jsonResponse.code
    }

    /**
     * `httpCode` is copied from the raw HTTP status, so callers see the real code even when the
     * body's `code` field says otherwise.
     */
    private fun handleSuccessfulJSONResponse(response: Response<ResponseBody>): JSONResponse? {
        val body = response.body() ?: return null
        val jsonResponse = JSONUtils.getObject(
            body.byteStream(),
            JSONResponse::class.java
        )

        jsonResponse?.httpCode = response.raw().code

        return jsonResponse
    }

    /**
     * A 2xx response with no body still counts as success, with null data.
     */
    private fun <T> handleSuccessfulGenericResponse(
        response: Response<ResponseBody>,
        clazz: Class<T>
    ): GenericResponse<T> {
        val body = response.body()
        return if (body != null) {
            GenericResponse(
                true,
                JSONUtils.getObject(body.byteStream(), clazz)
            )
        } else GenericResponse(true, null)
    }

    /**
     * For non-2xx responses Retrofit normally leaves `body()` null, so `errorBody()` is used. If
     * it parses, only a missing message is filled in. Otherwise a fallback is built: a 404 with an
     * unparsable body gives httpCode 404, code "-1" and the message chosen by
     * `getErrorString(404)`.
     */
    private fun handleErrorJSONResponse(response: Response<ResponseBody>): JSONResponse {
        val body: ResponseBody? = if (response.body() != null) {
            response.body()
        } else response.errorBody()
        val code = response.code()
        val jsonResponse = body?.let {
            JSONUtils.getObject(
                it.byteStream(),
                JSONResponse::class.java
            )
        }

        if (jsonResponse != null) {
            jsonResponse.httpCode = code

            if (jsonResponse.message == null) {
                jsonResponse.message = getErrorString(code)
            }

            return jsonResponse
        }

        return JSONResponse(response.raw().code, "-1", getErrorString(code))
    }

    /**
     * The ranges are tested in order and the first match wins; a code in neither range gets the
     * generic retry message.
     */
    private fun getErrorString(code: Int): String = when {
        ResponseError.UNIDENTIFIED_REQUEST_RANGE.contains(code) -> {
            "No fue posible identificar el recurso."
        }
        ResponseError.SERVER_ERROR_RANGE.contains(code) -> {
            "Algo salió mal. Intenta nuevamente en unos minutos."
        }
        else -> {
            "Algo salió mal. Intenta nuevamente."
        }
    }

    /**
     * Login and JWT tokens are set to empty strings rather than null, and the JWT flag is reset to
     * true. The session and external login tokens are left as they are.
     */
    fun onLogout() {
        savedTokens.loginToken = ""
        savedTokens.jwtAccessToken = ""
        savedTokens.jwtRefreshToken = ""
        savedTokens.isUsingJwt = true
    }

    fun getJwtToken(): String = savedTokens.jwtAccessToken

    fun getSessionToken(): String? = savedTokens.sessionToken

    /**
     * OkHttp application interceptors handle the request in the order they are added and the
     * response in reverse. So `CredentialInterceptor` sees the request first, and
     * `GzipRequestInterceptor` sees it last, after the caller's interceptors.
     */
    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        builder.addInterceptor(
            CredentialInterceptor(
                savedTokens,
                webServiceConfig.accessKey(),
                webServiceConfig.secretKey(),
                webServiceConfig.fingerprintProvider()
            )
        )
        builder.addInterceptor(
            AppInfoInterceptor(
                webServiceConfig.appInfoProvider(),
                webServiceConfig.logger()
            )
        )
        builder.addInterceptor(LoginTokenInterceptor(savedTokens))
        builder.addInterceptor(AuthenticationInterceptor(savedTokens))
        builder.addInterceptor(TimeoutInterceptor())
        builder.addInterceptor(GzipResponseInterceptor())

        // Caller-supplied interceptors sit between the built-in response interceptors and
        // `ServerErrorLogInterceptor`, keeping the order of the list passed to `init`.
        for (interceptor in externalInterceptors) {
            builder.addInterceptor(interceptor)
        }

        builder.addInterceptor(
            ServerErrorLogInterceptor(
                webServiceConfig.onLoggingInterceptorListener(),
                webServiceConfig.fingerprintProvider(),
                webServiceConfig.loggingSensitiveDataFilter()
            )
        )
        builder.addInterceptor(GzipRequestInterceptor())

        return builder.build()
    }

    /**
     * Forwards a reauthentication outcome to the configured listener, passing the result as its
     * `value` rather than the enum itself.
     */
    fun sendCallbackReauthenticateEvent(
        origin: ReauthenticateOrigin,
        fallback: Boolean,
        result: RefreshTokenResult,
        code: String?,
        httpCode: Int?,
        resultMessage: String
    ) {
        webServiceConfig.reauthenticateListener().onReauthenticate(
            origin,
            fallback,
            result.value,
            code,
            httpCode,
            resultMessage
        )
    }
}
