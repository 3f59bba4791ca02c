/*
 * Refreshes an expired access token before a request is sent, but only when both pre-reauth flags
 * are on. The new token then replaces the Authorization header. If no refresh is needed, or the
 * refresh returns null, the request goes out as received.
 */
package app.di.network2

import app.session7.SessionStore
import app.ui.Clock2
import app.webservice.config.NetworkConfig
import app.webservice.config.NetworkReauthFlags
import auth.token.TokenResponseChecks
import auth.token.TokenStorage
import br.com.miretec.webservice.executor.ReAuthenticator
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ReAuthInterceptor(
    private val sessionLocalDataSource: SessionStore,
    private val reAuthenticator: ReAuthenticator,
    private val savedTokens: TokenStorage,
    private val dateProvider: Clock2,
    private val webserviceEnvVarService: NetworkReauthFlags,
    private val webserviceFeatureFlagService: NetworkConfig,
) : Interceptor {

    /**
     * An expiry of -1 never triggers a refresh. Otherwise the stored expiry is compared directly
     * with Date.time in milliseconds. For example, expiry 1000 and now 1001 requires a refresh,
     * while now 1000 does not.
     */
    private fun isReAuthRequired(): Boolean {
        val expirationDate = sessionLocalDataSource.getAccessTokenExpiration()
        val currentDate = dateProvider.currentDate().time
        return webserviceEnvVarService.isPreReauthEnabled() &&
                webserviceFeatureFlagService.isPreReauthEnabled() &&
                expirationDate != -1L &&
                currentDate > expirationDate
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if (isReAuthRequired()) {
            val accessToken = TokenResponseChecks.createSession(savedTokens)
            // Refresh calls are serialized on this instance, so concurrent requests wait instead
            // of refreshing in parallel. Each waiting thread still calls refreshExpiredToken
            // itself once it gets the lock.
            synchronized(this) {
                val reAuthResponse = reAuthenticator.refreshExpiredToken(accessToken)
                if (reAuthResponse != null) {
                    val request = chain.request()
                    // Removing first leaves exactly one Authorization header, replacing any added
                    // earlier in the chain.
                    val newRequest = request.newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", "Bearer ${reAuthResponse.value}")
                        .build()
                    return chain.proceed(newRequest)
                }
            }
        }
        return chain.proceed(chain.request())
    }
}
