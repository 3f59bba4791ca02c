/*
 * Sends requests to the configured fake base URL through a Retrofit instance whose OkHttp client
 * adds fingerprint and authentication handling and server-error logging. The init block wires the
 * client, Retrofit and an authentication service holding both the V3 and JWT token services, all
 * sharing WebService.savedTokens. Callers get a request interface from createRequests and pass its
 * calls to execute, which may refresh tokens before sending and again after an expired-token
 * response, retrying with cloned calls. executeSimple is the single plain attempt that execute
 * builds on. Refreshes after expiry are serialized across threads by AuthenticationToken.lock.
 */
package br.com.miretec.webservice

import android.os.SystemClock

import br.com.miretec.webservice.authentication.AuthenticatedCallAdapterFactory
import br.com.miretec.webservice.authentication.AuthenticatedRequests
import br.com.miretec.webservice.authentication.AuthenticationToken
import br.com.miretec.webservice.authentication.SavedTokens
import br.com.miretec.webservice.authentication.Tokens
import br.com.miretec.webservice.authentication.interceptor.AuthenticationInterceptor
import br.com.miretec.webservice.authentication.interceptor.FingerprintInterceptor
import br.com.miretec.webservice.authentication.service.AppAuthenticationJWTService
import br.com.miretec.webservice.authentication.service.AppAuthenticationService
import br.com.miretec.webservice.authentication.service.AppAuthenticationV3Service
import br.com.miretec.webservice.authentication.service.AuthenticationJWTService
import br.com.miretec.webservice.authentication.service.AuthenticationService
import br.com.miretec.webservice.authentication.service.AuthenticationV3Service
import br.com.miretec.webservice.authentication.service.RefreshTokenResult
import br.com.miretec.webservice.logger.LoggingInterceptorListener
import br.com.miretec.webservice.logger.LoggingSensitiveDataFilter
import br.com.miretec.webservice.logger.ServerErrorLogInterceptor
import br.com.miretec.webservice.response.interceptor.GzipResponseInterceptor
import br.com.miretec.webservice.toolkit.FingerprintProvider

import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object FakeWebService {
    private val retrofit: Retrofit
    private val authenticationService: AuthenticationService

    init {
        // One SavedTokens instance feeds the authentication interceptor and both token services,
        // so they all work on the same token store.
        val savedTokens: SavedTokens = WebService.savedTokens
        val okHttpClient = createOkHttpClient(savedTokens)

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(WebService.webServiceConfig.fakeBaseUrl())
        retrofitBuilder.client(okHttpClient)
        retrofitBuilder.addCallAdapterFactory(AuthenticatedCallAdapterFactory())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofit = retrofitBuilder.build()

        val authenticationV3Service: AuthenticationV3Service =
            AppAuthenticationV3Service(savedTokens)
        val authenticationJWTService: AuthenticationJWTService =
            AppAuthenticationJWTService(savedTokens, authenticationV3Service)
        // isUsingJwt is passed in as a value once here, while execute reads the flag again on
        // every call, so the two can differ if it changes after first access.
        authenticationService = AppAuthenticationService(
            savedTokens.isUsingJwt,
            authenticationV3Service,
            authenticationJWTService
        )
    }

    fun <T> createRequests(requestsInterface: Class<T>): T {
        return retrofit.create(requestsInterface)
    }

    /**
     * A Retrofit Call can be executed only once, so the given call is sent once and every retry
     * uses a clone. Returns whatever the last attempt produced, including the expired response
     * itself when no refresh succeeds or the retries run out.
     */
    fun <T> execute(call: Call<T>): Response<T>? {
        var response: Response<T>?
        val isRequestAuthenticated: Boolean = AuthenticatedRequests.isAuthenticated(call.request())
        // For authenticated calls on the non-JWT path, tokens are refreshed before sending. A
        // DEAUTH result logs the user out, but the call below is still executed.
        if (isRequestAuthenticated &&
            !WebService.savedTokens.isUsingJwt &&
            authenticationService.refreshTokens() == RefreshTokenResult.DEAUTH
        ) {
            // refresh token rejected: invalidate the user and log out
            deauthenticate()
        }
        response = executeSimple(call)
        if (AuthenticationToken.hasExpired(response)) {
            // The snapshot is taken before waiting on the lock, so inside it the code can tell
            // whether another thread replaced the tokens meanwhile.
            val tokens: Tokens = AuthenticationToken.currentTokens(WebService.savedTokens)
            synchronized(AuthenticationToken.lock) {
                // If the tokens changed while this thread waited and some are still stored, the
                // request is resent with them without a new refresh.
                if (AuthenticationToken.alreadyRefreshedTokens(tokens, WebService.savedTokens) &&
                    AuthenticationToken.hasTokens(WebService.savedTokens)
                ) {
                    response = executeSimple(call.clone())
                }
                // Example: with maxRetries() returning 3 the loop runs at most three rounds (retry
                // 1, 2, 3). It stops earlier once a response is no longer expired or no tokens
                // remain.
                val retries: Int = AuthenticationToken.maxRetries()
                var retry = 1
                while (AuthenticationToken.hasExpired(response) &&
                    retry <= retries &&
                    AuthenticationToken.hasTokens(
                        WebService.savedTokens
                    )
                ) {
                    // Sleeps delayForRetry(retry) milliseconds with the lock still held, so other
                    // threads with expired responses wait behind this one.
                    SystemClock.sleep(AuthenticationToken.delayForRetry(retry).toLong())
                    retry++
                    when (authenticationService.refreshTokens()) {
                        // Only a successful refresh resends the request. Every other outcome
                        // leaves response unchanged, and the loop condition decides whether
                        // another round follows.
                        RefreshTokenResult.SUCCESS -> response = executeSimple(call.clone())
                        RefreshTokenResult.DEAUTH -> deauthenticate()
                        // Clears just the session token; the loop goes on while tokens remain and
                        // rounds are left.
                        RefreshTokenResult.CLEAR_SESSION_TOKEN -> WebService.savedTokens
                            .sessionToken = null
                        else -> {
                        }
                    }
                }
            }
        }
        return response
    }

    /**
     * One blocking attempt with no token handling, used by execute for the first send and for each
     * clone.
     */
    fun <T> executeSimple(call: Call<T>): Response<T>? {
        var response: Response<T>? = null
        try {
            response = call.execute()
        } catch (e: IOException) {
            // Only these two exceptions become a synthetic 999 response with an empty body and no
            // media type. Other IOExceptions return null, and non-IO exceptions propagate.
            if (e is SocketException || e is UnknownHostException) {
                response = Response.error<T>(999, ResponseBody.create(null, ""))
            }
        }
        return response
    }

    /**
     * The invalid-user listener is notified before WebService.onLogout runs.
     */
    private fun deauthenticate() {
        WebService.webServiceConfig.invalidUserListener().onUserInvalidated()
        WebService.onLogout()
    }

    /**
     * OkHttp applies application interceptors in the order added on the way out and in reverse on
     * the way back. So the fingerprint and authentication interceptors act before the external
     * ones, and ServerErrorLogInterceptor, added last, is first to see each response.
     */
    private fun createOkHttpClient(savedTokens: SavedTokens): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        val fingerprintProvider: FingerprintProvider =
            WebService.webServiceConfig.fingerprintProvider()
        okHttpClientBuilder.addInterceptor(FingerprintInterceptor(fingerprintProvider))
        okHttpClientBuilder.addInterceptor(AuthenticationInterceptor(savedTokens))
        okHttpClientBuilder.addInterceptor(GzipResponseInterceptor())
        // Copied once at first access; interceptors added to the shared list later do not reach
        // this client.
        for (interceptor: Interceptor in WebService.externalInterceptors) {
            okHttpClientBuilder.addInterceptor(interceptor)
        }
        val loggingInterceptorListener: LoggingInterceptorListener =
            WebService.webServiceConfig.onLoggingInterceptorListener()
        val fingerprintProviderForErrorLogInterceptor: FingerprintProvider =
            WebService.webServiceConfig.fingerprintProvider()
        val loggingSensitiveDataFilter: LoggingSensitiveDataFilter =
            WebService.webServiceConfig.loggingSensitiveDataFilter()
        // fingerprintProvider() is called a second time for the logger; whether it returns the
        // same provider as above is up to the configuration.
        okHttpClientBuilder.addInterceptor(
            ServerErrorLogInterceptor(
                loggingInterceptorListener,
                fingerprintProviderForErrorLogInterceptor,
                loggingSensitiveDataFilter
            )
        )

        return okHttpClientBuilder.build()
    }
}
