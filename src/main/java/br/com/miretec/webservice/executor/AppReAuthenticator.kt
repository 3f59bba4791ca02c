/*
 * Detects responses that signal a rejected access token and renews tokens, either through
 * FlatteningSequence or by POSTing the stored refresh token through Retrofit. Each renewal path
 * first compares the caller's expired token with the stored one, so a caller arriving after the
 * token was already replaced skips the network. Attempts run up to three times, sleeping 0, 2 and
 * then 3 seconds before each, and only while TokenResponseChecks.hasRefreshToken holds. Rejection
 * of the refresh token runs the logout callback and clears both stored tokens, and every outcome
 * of the Retrofit path is reported to the refresh listener.
 */
package br.com.miretec.webservice.executor

import android.os.SystemClock
import app.result2.Result2
import auth.result.AuthResult
import auth.token.AccessToken2
import auth.token.LogoutCallback
import auth.token.TokenRefreshListener
import auth.token.TokenRefreshOrigin
import auth.token.TokenResponseChecks
import auth.token.TokenStorage
import br.com.miretec.webservice.authentication.service.TokenResponse
import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.response.MoshiResponse
import br.com.miretec.webservice.response.result.http.NetworkException
import br.com.miretec.webservice.response.web.WebServiceResponse
import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import dagger.Lazy

internal class AppReAuthenticator(
    private val savedTokens: TokenStorage,
    private val reAuthenticateListener: Lazy<TokenRefreshListener>,
    private val invalidUserListener: Lazy<LogoutCallback>,
    private val marketplaceRetrofit: Retrofit,
    private val refreshTokenRemoteDataSource: FlatteningSequence
) : ReAuthenticator {

    /**
     * Monitor for reauthenticate: holding it across the check and the refresh makes concurrent
     * callers take turns, and later callers see the changed token and return early.
     */
    private val lock = Unit

    /**
     * True only for HTTP 401 whose WWW-Authenticate header or status message contains
     * invalid_token. message() is the HTTP reason phrase, not the body, so a 401 without that
     * marker gives false.
     */
    override fun isInvalidTokenResponse(response: Response<*>?): Boolean {
        if (response == null) {
            return false
        }

        val code = response.code()
        val headers = response.headers()
        val errorBody = response.message()

        return code == HTTP_UNAUTHORIZED && (
            headers["WWW-Authenticate"]?.contains("invalid_token") == true ||
                headers["Www-Authenticate"]?.contains("invalid_token") == true ||
                errorBody.contains("invalid_token")
            )
    }

    override fun refreshExpiredToken(expiredToken: AccessToken2): AccessToken2? {
        // The stored token already differs, so it was replaced in the meantime; return the stored
        // token without a network call.
        if (isDifferentToken(expiredToken, savedTokens)) {
            return AccessToken2(savedTokens.getAccessToken())
        }

        var retry = 1
        // The condition is checked before each attempt, so at most three attempts run, and none
        // once hasRefreshToken fails. For example, three timeouts sleep 0 + 2000 + 3000 ms and
        // then fall through to null.
        while (retry <= MAX_RETRIES && TokenResponseChecks.hasRefreshToken(savedTokens)) {
            SystemClock.sleep(getRetryDelay(retry).toLong())
            retry++

            when (val result = refreshTokenRemoteDataSource.refresh()) {
                is AuthResult.Success -> return AccessToken2(result.tokens.value)
                is AuthResult.Deauthenticated -> {
                    // The refresh was rejected: logout runs and the tokens are cleared, so no
                    // token is handed back.
                    handleInvalidUser()
                    return null
                }
                is AuthResult.ServerError -> return null
                is AuthResult.Timeout -> continue
            }
        }
        return null
    }

    /**
     * Success bodies are judged by type: WebServiceResponse and MoshiResponse go to
     * TokenResponseChecks, and a JSONResponse counts only when its code is "202". A null body and
     * any other type give false. Failures defer to isUnauthorized, and a null result gives false.
     */
    override fun isRetryableResult(newResultArch: Result2<*, NetworkException>?) =
        newResultArch?.run {
            when (this) {
                is Result2.Success<*> -> {
                    when (val body = value) {
                        is WebServiceResponse<*> -> {
                            TokenResponseChecks.isAcceptedResponse(
                                body
                            )
                        }
                        is JSONResponse, null -> {
                            (body as? JSONResponse?).isAcceptedResponse()
                        }
                        is MoshiResponse<*> -> {
                            TokenResponseChecks.isInvalidLoginToken(
                                body
                            )
                        }
                        else -> {
                            false
                        }
                    }
                }
                is Result2.Failure -> {
                    TokenResponseChecks.isUnauthorized(
                        this.value
                    )
                }
            }
        } ?: false

    /**
     * Returns true when the token had already changed, when the refresh succeeded, or when the
     * user was deauthenticated. Returns false after a server error, after three timeouts, or when
     * no refresh token is stored.
     */
    override fun reauthenticate(expiredToken: AccessToken2): Boolean {
        synchronized(lock) {
            if (isDifferentToken(expiredToken, savedTokens)) {
                return true
            }

            var retry = 1
            while (retry <= MAX_RETRIES && TokenResponseChecks.hasRefreshToken(savedTokens)) {
                SystemClock.sleep(getRetryDelay(retry).toLong())
                retry++

                when (refreshTokens()) {
                    is AuthResult.Success -> return true
                    is AuthResult.Deauthenticated -> {
                        handleInvalidUser()
                        return true
                    }
                    is AuthResult.ServerError -> return false
                    is AuthResult.Timeout -> continue
                }
            }

            return false
        }
    }

    private fun handleInvalidUser() {
        // The logout callback runs while the old tokens are still stored, and they are cleared
        // only afterwards.
        invalidUserListener.get().run()
        clearTokens()
    }

    @Suppress("ReturnCount")
    private fun refreshTokens(): AuthResult {
        // A service proxy is created from marketplaceRetrofit on every call.
        val request = marketplaceRetrofit.create(ReAuthenticateRequests::class.java)

        // Sends the stored refresh token wrapped in a TokenResponse body.
        val authResult = executeRequest(request.refreshToken(TokenResponse(savedTokens.getRefreshToken())))
            ?.takeIf { it.code() != 999 }?.let {
            when {
                // Needs a successful response with both tokens present. A successful response
                // missing either token reaches the else branch as a ServerError, which stops the
                // retries.
                it.isSuccessful && it.body()?.accessToken != null && it.body()?.refreshToken != null -> {
                    // Tokens are saved before the listener call, so onTokenResult receives the new
                    // access token.
                    saveTokens(requireNotNull(it.body()))
                    AuthResult.Success(AccessToken2(requireNotNull(it.body()?.accessToken))).also { result ->
                        reAuthenticateListener.get().onTokenResult(
                            savedTokens.getAccessToken(),
                            TokenRefreshOrigin.REFRESH,
                            fallback = false,
                            result = result,
                            code = "${it.code()}",
                            httpCode = it.code(),
                            message = describeRefreshResult(result)
                        )
                    }
                }
                // A 400 or 401 from the refresh endpoint is treated as deauthentication, and both
                // callers answer it with handleInvalidUser.
                it.code() == HTTP_BAD_REQUEST || it.code() == HTTP_UNAUTHORIZED -> {
                    AuthResult.Deauthenticated().also { result ->
                        reAuthenticateListener.get().onTokenResult(
                            savedTokens.getAccessToken(),
                            TokenRefreshOrigin.REFRESH,
                            fallback = false,
                            result = result,
                            code = "${it.code()}",
                            httpCode = it.code(),
                            message = describeRefreshResult(result)
                        )
                    }
                }
                else -> {
                    // Any other code, such as 403 or 500, is a ServerError and ends the retry
                    // loop.
                    AuthResult.ServerError().also { result ->
                        reAuthenticateListener.get().onTokenResult(
                            savedTokens.getAccessToken(),
                            TokenRefreshOrigin.REFRESH,
                            fallback = false,
                            result = result,
                            code = "${it.code()}",
                            httpCode = it.code(),
                            message = describeRefreshResult(result)
                        )
                    }
                }
            }
        } ?: (
            AuthResult.Timeout().also { result ->
                reAuthenticateListener.get().onTokenResult(
                    savedTokens.getAccessToken(),
                    TokenRefreshOrigin.REFRESH,
                    fallback = false,
                    result = result,
                    code = "null",
                    httpCode = null,
                    message = describeRefreshResult(result)
                )
            }
            )

        return authResult
    }

    /**
     * Runs the call synchronously on the current thread. Any IOException becomes a code-999
     * response with a Portuguese message chosen by exception type, while other exceptions
     * propagate.
     */
    private fun <T> executeRequest(request: Call<T>): Response<T>? =
        try {
            request.execute()
        } catch (e: IOException) {
            when (e) {
                is SocketTimeoutException -> buildErrorResponse("Algo deu errado. Por favor, verifique sua conexão e tente de novo.")
                is SocketException -> buildErrorResponse("Algo deu errado. Por favor, tente de novo.")
                is UnknownHostException,
                is ConnectException -> buildErrorResponse("Algo deu errado. Talvez à internet esteja inativa.")
                else -> buildErrorResponse("Algo deu errado. Por favor, tente de novo.")
            }
        }

    /**
     * OkHttp's Response.Builder will not build without a request, protocol and message, so all
     * three are set alongside the 999 code and an empty body.
     */
    private fun <T> buildErrorResponse(message: String): Response<T> = Response.error(
        "".toResponseBody(),
        okhttp3.Response.Builder().code(999).message(message).protocol(Protocol.HTTP_1_1).request(
            Request.Builder().url("http://localhost/").build()
        ).build()
    )

    /**
     * Message passed to onTokenResult; the else branch covers ServerError.
     */
    private fun describeRefreshResult(refreshTokenResult: AuthResult) =
        when (refreshTokenResult) {
            is AuthResult.Success -> "jwt success"
            is AuthResult.Timeout -> "jwt refresh token timeout"
            is AuthResult.Deauthenticated -> "jwt deauthenticated"
            else -> "jwt server error"
        }

    /**
     * requireNotNull throws if a token is missing, but refreshTokens checks both before calling
     * this.
     */
    private fun saveTokens(newTokens: TokenResponse) {
        savedTokens.run {
            setAccessToken(requireNotNull(newTokens.accessToken))
            setRefreshToken(requireNotNull(newTokens.refreshToken))
        }
    }

    private fun clearTokens() {
        savedTokens.run {
            setAccessToken("")
            setRefreshToken("")
        }
    }

    /**
     * Any mismatch counts, not only a newer token.
     */
    private fun isDifferentToken(expiredToken: AccessToken2, savedTokens: TokenStorage): Boolean =
        expiredToken.value != savedTokens.getAccessToken()

    /**
     * Delay in milliseconds before the given attempt: 1 gives 0, 2 gives 2000, and 3 or more gives
     * 3000.
     */
    private fun getRetryDelay(retry: Int) = when (retry) {
        1 -> 0
        2 -> 2_000
        else -> 3_000
    }

    /**
     * Compares strings, since JSONResponse's code is matched against "202"; a null receiver gives
     * false.
     */
    private fun JSONResponse?.isAcceptedResponse() = this?.code == HTTP_ACCEPTED

    companion object {
        /**
         * Attempt cap shared by refreshExpiredToken and reauthenticate.
         */
        private const val MAX_RETRIES = 3
        private const val HTTP_BAD_REQUEST = 400
        private const val HTTP_UNAUTHORIZED = 401
        private const val HTTP_ACCEPTED = "202"
    }
}
