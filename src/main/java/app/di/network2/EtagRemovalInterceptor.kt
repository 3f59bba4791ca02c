/*
 * Removes the etag header from responses whose request path matches none of the configured
 * allowlist patterns. Responses for matching paths keep it.
 */
package app.di.network2

import app.webservice.config.NetworkConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class EtagRemovalInterceptor(private val webserviceFeatureFlagService: NetworkConfig) : Interceptor {

    private fun matchesExcludedPath(apiPath: String): Boolean {
        // Each pattern must match the whole encoded path, because Regex.matches is a full match.
        // For example, /api/.* matches /api/orders but not /v1/api/orders. An empty allowlist
        // matches nothing, so every etag is removed.
        return webserviceFeatureFlagService.getEtagAllowlist()
            .any { allowedPattern ->
                val pathMatcher = Regex(allowedPattern)
                pathMatcher.matches(apiPath)
            }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // Reads the path from the request attached to the response.
        val path = response.request.url.encodedPath

        return if (!matchesExcludedPath(path)) {
            response
                .newBuilder()
                .removeHeader("etag")
                .build()
        } else {
            response
        }
    }

}
