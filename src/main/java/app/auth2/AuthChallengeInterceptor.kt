/*
 * Intercepts OkHttp calls and handles an auth challenge when the first response asks for one. It
 * proceeds with the request, and a 428 response with a valid auth context and the interceptor flag
 * enabled goes to handleChallenge. That method locks the instance, starts the coordinator with
 * auth info built from the response headers, and spins until the coordinator's callback has
 * recorded whether to retry and toggled canIntercept. If a retry is allowed, the request is sent
 * again with the auth context id header. Any other response passes through unchanged.
 */
package app.auth2

import app.auth.AuthChallengeManagerParameter
import auth.challenge.AuthChallengeManager
import auth.challenge2.buildAuthInfo
import auth.challenge2.isAuthContextValid
import auth.interceptor.InterceptorFeatureFlags
import app.result2.Result2
import error.logging.ErrorLogDispatcher
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthChallengeInterceptor(
        private val coordinator: AuthChallengeManager,
        private val authChallengeManagerEnvVarConfigService: InterceptorFeatureFlags
) : Interceptor {

    /**
     * Starts true. The coordinator callback flips it to false, which ends the wait loop, and
     * handleChallenge flips it back to true so the next challenge waits again.
     */
    private var canIntercept = AtomicBoolean(true)
    /**
     * Set only by the callback: true when a success outcome allows the transaction, false on any
     * failure.
     */
    private var shouldRetry = AtomicBoolean(false)
    /**
     * Lock used by handleChallenge, so concurrent challenged calls on one instance are handled one
     * at a time.
     */
    private val self = this

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return chain.proceed(request).let { response ->
            try {
                when {
                    // All three must hold: status 428, headers accepted by isAuthContextValid, and
                    // the flag check returning true; otherwise the first response is returned as
                    // is.
                    response.code == 428 && isAuthContextValid(response.headers.toMultimap()) && authChallengeManagerEnvVarConfigService.isInterceptorEnabled(false) -> {
                        return handleChallenge(response, request, chain)
                    }
                    else -> {
                        return response
                    }
                }
            } catch (e: IOException) {
                // An IOException raised while handling a challenge is logged and rethrown to the
                // caller.
                ErrorLogDispatcher.instance.dispatchError(e)
                throw e
            }
            return response
        }
    }

    private fun handleChallenge(response: Response, request: Request, chain: Interceptor.Chain): Response {
        synchronized(self) {
            // The same auth info later supplies the auth context id for the retry header.
            val authInfo = buildAuthInfo(response.headers.toMultimap())
            // The callback sets shouldRetry before toggling canIntercept, so the value is already
            // recorded once the loop below sees the toggle.
            coordinator.start(authInfo) { result ->
                when (result) {
                    is Result2.Success -> result.value.let { outcome -> setShouldRetry(outcome.allowTransaction) }
                    is Result2.Failure -> result.value.let { error -> setShouldRetry(false) }
                }
                toggleCanIntercept()
            }
            // Empty-bodied spin that ends only after the callback has toggled canIntercept to
            // false.
            while (canIntercept.get()) {
            }
            toggleCanIntercept()
            if (shouldRetry.get()) {
                // The 428 response is closed because it is not handed back when a retry is made.
                response.close()
                return retryWithAuthContext(request, authInfo, chain)
            }
        }
        // Reached when the outcome did not allow a retry, so the caller gets the original 428
        // response.
        return response
    }

    private fun retryWithAuthContext(request: Request, authChallengeParameter: AuthChallengeManagerParameter, chain: Interceptor.Chain): Response {
        // Sends a copy of the request with the auth context id header appended through the same
        // chain.
        return request
                .newBuilder()
                .addHeader("x-ifood-auth-context-id", authChallengeParameter.authContextId)
                .build()
                .let {
                    chain.proceed(it)
                }
    }

    fun setShouldRetry(retry: Boolean) {
        shouldRetry.set(retry)
    }

    fun toggleCanIntercept() {
        // Flips the flag by expecting its current value and setting the negation.
        canIntercept.compareAndSet(canIntercept.get(), !canIntercept.get())
    }

}
