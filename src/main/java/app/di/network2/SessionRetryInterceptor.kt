/*
 * Attaches session or key credentials to each request and retries when the response body reports
 * the session-expired code. Each retry clears the stored session token, so the next attempt falls
 * back to access and secret keys. The accepted response's session_token header, if present, is
 * stored. The retry counter is shared by all requests through this instance and checked under a
 * lock.
 */
package app.di.network2

import appinfo.AppInfoProvider
import auth.token.TokenStorage
import br.com.miretec.webservice.response.SimpleJsonResponse
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class SessionRetryInterceptor(
    private val savedTokens: TokenStorage,
    private val appInfoProvider: AppInfoProvider,
    private val moshi: Moshi

) : Interceptor {

    private val lock = this
    private val retryCount = AtomicInteger()

    /**
     * A stored session token is sent on its own. With none stored, both the access key and the
     * secret key are sent instead.
     */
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
            val sessionExpired = response.isSessionExpired(moshi)
            // The counter is incremented before the comparison. With a maximum of 3, expired
            // responses 1, 2 and 3 are retried and the fourth is returned, so at most four
            // requests go out. The recursive call reenters the lock, which synchronized allows.
            if (sessionExpired && retryCount.incrementAndGet() <= MAX_RETRY_COUNT) {
                savedTokens.setSessionToken(null)
                // Closes the discarded response before retrying so its connection is released.
                response.close()
                response = proceedWithRetry(original, chain)
            } else {
                // Reset on every accepted response, including one returned after the retries run
                // out, so the next call starts with a full budget.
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

    fun Response.isSessionExpired(moshi: Moshi): Boolean {
        // peekBody copies the whole body without consuming it, so the caller can still read the
        // response afterwards.
        val body = peekBody(Long.MAX_VALUE)
            .source()
            .let {
                // Any parse failure, such as a non-JSON body, counts as not expired.
                try {
                    moshi.adapter(SimpleJsonResponse::class.java).fromJson(it)
                } catch (_: Exception) {
                    null
                }
            }

        return body?.code == SESSION_EXPIRED_CODE
    }

    companion object {
        internal const val SESSION_EXPIRED_CODE = "102"
        private const val MAX_RETRY_COUNT = 3L
    }
}
