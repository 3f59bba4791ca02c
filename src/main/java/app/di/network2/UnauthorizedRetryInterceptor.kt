/*
 * Attaches session or key credentials to each request. On HTTP 403 it clears the stored session
 * token and retries, so the request is resent with access and secret keys. A session_token header
 * on the accepted response is saved for later requests.
 */
package app.di.network2

import appinfo.AppInfoProvider
import auth.token.TokenStorage
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class UnauthorizedRetryInterceptor(
    private val savedTokens: TokenStorage,
    private val appInfoProvider: AppInfoProvider
) : Interceptor {

    private val lock = this
    private val retryCount = AtomicInteger()

    private fun addAuthHeaders(builder: Request.Builder): Request.Builder {
        savedTokens
                .getSessionToken()
                ?.let {
                    builder.addHeader("session_token", it)
                }
                ?: builder.let {
                    it.addHeader("access_key", appInfoProvider.getAccessKey())
                    it.addHeader("secret_key", appInfoProvider.getSecretKey())
                }

        return builder
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return proceedWithRetry(
            original = chain.request(),
            chain = chain
        )
    }

    private fun proceedWithRetry(original: Request, chain: Interceptor.Chain): Response {
        var response = chain.proceed(
            request = original
                    .newBuilder()
                    .let { addAuthHeaders(it) }
                    .build()
        )

        synchronized(lock) {
            // The counter is incremented only for a 403, because of short-circuiting. With a
            // maximum of 1, the first 403 sets it to 1 and retries, and a second 403 makes it 2
            // and is returned. At most two requests therefore go out. The counter is shared across
            // calls, and the recursive call reenters the lock.
            if (response.code == HttpURLConnection.HTTP_FORBIDDEN && retryCount.incrementAndGet() <= MAX_RETRY_COUNT) {
                // Clearing the token makes addAuthHeaders send the access and secret keys on the
                // retry.
                savedTokens.setSessionToken(null)
                response.close()
                response = proceedWithRetry(original, chain)
            } else {
                // Every response that is not retried resets the counter to zero, so the next call
                // gets its retry again.
                retryCount.set(0)
                response
                        .headers
                        .saveSessionToken()
            }
        }
        return response
    }

    private fun Headers?.saveSessionToken() {
        this?.get("session_token")?.let {
            savedTokens.setSessionToken(it)
        }
    }

    companion object {
        private const val MAX_RETRY_COUNT = 1L
    }
}
