/*
 * Serves requests to the configured marketplace base URL through a Retrofit instance whose OkHttp
 * client adds fingerprint and authentication handling and server-error logging. The init block
 * builds the client and Retrofit, then an authentication service combining V3 and JWT token
 * services, all using WebService.savedTokens. Request interfaces come from createRequests, and
 * their calls go through execute, which may refresh tokens before sending and again on an
 * expired-token response, resending cloned calls. executeSimple performs the single raw attempt.
 * Post-expiry refreshes from different threads are serialized on AuthenticationToken.lock.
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

object MarketplaceWebService {
    private val retrofit: Retrofit
    private val authenticationService: AuthenticationService

    init {
        // The interceptor and both token services receive this same SavedTokens instance, so they
        // share one token store.
        val savedTokens: SavedTokens = WebService.savedTokens
        val okHttpClient: OkHttpClient = createOkHttpClient(savedTokens)

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(WebService.webServiceConfig.marketplaceBaseUrl())
        retrofitBuilder.client(okHttpClient)
        retrofitBuilder.addCallAdapterFactory(AuthenticatedCallAdapterFactory())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofit = retrofitBuilder.build()

        val authenticationV3Service: AuthenticationV3Service =
            AppAuthenticationV3Service(savedTokens)
        val authenticationJWTService: AuthenticationJWTService =
            AppAuthenticationJWTService(savedTokens, authenticationV3Service)

        // The JWT flag is captured as a value at first access, whereas execute rereads
        // savedTokens.isUsingJwt on each call.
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
     * The given call is executed once, and any resend uses call.clone(), because a Retrofit Call
     * cannot be executed twice. The result is the last attempt's response, which stays the expired
     * one if no refresh succeeds within the allowed rounds.
     */
    fun <T> execute(call: Call<T>): Response<T>? {
        var response: Response<T>?
        val isRequestAuthenticated: Boolean = AuthenticatedRequests.isAuthenticated(call.request())
        // Non-JWT authenticated calls get a token refresh up front. On DEAUTH the user is logged
        // out, yet the request below is still sent.
        if (isRequestAuthenticated &&
            !WebService.savedTokens.isUsingJwt &&
            authenticationService.refreshTokens() == RefreshTokenResult.DEAUTH
        ) {
            // refresh token rejected: invalidate the user and log out
            deauthenticate()
        }
        response = executeSimple(call)
        if (AuthenticationToken.hasExpired(response)) {
            // Captured outside the lock, so after acquiring it the code can detect that another
            // thread already swapped in new tokens.
            val tokens: Tokens = AuthenticationToken.currentTokens(WebService.savedTokens)
            synchronized(AuthenticationToken.lock) {
                // If another thread refreshed meanwhile and tokens are still stored, the request
                // is resent once with those tokens, skipping a refresh.
                if (AuthenticationToken.alreadyRefreshedTokens(tokens, WebService.savedTokens) &&
                    AuthenticationToken.hasTokens(WebService.savedTokens)
                ) {
                    response = executeSimple(call.clone())
                }
                // Example: if maxRetries() is 2, the loop runs at most for retry 1 and 2, ending
                // sooner when the response is no longer expired or no tokens are left.
                val retries: Int = AuthenticationToken.maxRetries()
                var retry = 1
                while (AuthenticationToken.hasExpired(response) &&
                    retry <= retries &&
                    AuthenticationToken.hasTokens(
                        WebService.savedTokens
                    )
                ) {
                    // The sleep of delayForRetry(retry) milliseconds happens inside the
                    // synchronized block, so other threads needing a refresh wait until this loop
                    // ends.
                    SystemClock.sleep(AuthenticationToken.delayForRetry(retry).toLong())
                    retry++
                    when (authenticationService.refreshTokens()) {
                        // A resend happens only after SUCCESS. Other results keep the previous
                        // response, and the loop condition decides whether to try again.
                        RefreshTokenResult.SUCCESS -> response = executeSimple(call.clone())
                        RefreshTokenResult.DEAUTH -> deauthenticate()
                        // Only the session token is cleared here; the loop continues if tokens
                        // remain and rounds are left.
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
     * A single blocking attempt with no token logic, used by execute both for the first send and
     * for every clone.
     */
    fun <T> executeSimple(call: Call<T>): Response<T>? {
        var response: Response<T>? = null
        try {
            response = call.execute()
        } catch (e: IOException) {
            // Just these two exceptions produce a synthetic 999 response with an empty body and no
            // media type. Any other IOException yields null, and non-IO exceptions escape.
            if (e is SocketException || e is UnknownHostException) {
                response = Response.error<T>(999, ResponseBody.create(null, ""))
            }
        }

        return response
    }


    /**
     * Calls the configured invalid-user listener first, then WebService.onLogout.
     */
    private fun deauthenticate() {
        WebService.webServiceConfig.invalidUserListener().onUserInvalidated()
        WebService.onLogout()
    }

    /**
     * Interceptors run in the order added for requests and in reverse for responses. So
     * fingerprint and authentication handling precede the external interceptors, and
     * ServerErrorLogInterceptor, added last, receives each response first.
     */
    private fun createOkHttpClient(savedTokens: SavedTokens): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        val fingerprintProvider: FingerprintProvider =
            WebService.webServiceConfig.fingerprintProvider()
        okHttpClientBuilder.addInterceptor(FingerprintInterceptor(fingerprintProvider))
        okHttpClientBuilder.addInterceptor(AuthenticationInterceptor(savedTokens))
        okHttpClientBuilder.addInterceptor(GzipResponseInterceptor())
        // Read once when the object is first accessed; later changes to the list do not affect
        // this client.
        for (interceptor: Interceptor in WebService.externalInterceptors) {
            okHttpClientBuilder.addInterceptor(interceptor)
        }
        val loggingInterceptorListener: LoggingInterceptorListener =
            WebService.webServiceConfig.onLoggingInterceptorListener()
        // A second fingerprintProvider() call supplies the logger; whether it matches the earlier
        // instance depends on the configuration.
        val fingerprintProviderForErrorLogInterceptor: FingerprintProvider =
            WebService.webServiceConfig.fingerprintProvider()
        val loggingSensitiveDataFilter: LoggingSensitiveDataFilter =
            WebService.webServiceConfig.loggingSensitiveDataFilter()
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
