/*
 * Adds five identifying headers to every outgoing OkHttp request, then passes the rebuilt request
 * down the chain. The values come from the injected SessionInfo, and the request id is generated
 * fresh for each call, so retries through this interceptor get new ids.
 */
package app.network.session

import analytics.tracking3.SessionInfo
import java.util.UUID
import okhttp3.Interceptor

class SessionHeaderInterceptor(private val fingerprintProvider: SessionInfo) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // orEmpty turns a null session id or app version into a String, because addHeader takes
        // only non-null values.
        requestBuilder.addHeader(
            "X-Acme-Session-Id",
            fingerprintProvider.sessionId().orEmpty()
        )

        requestBuilder.addHeader(
            "X-Acme-Cloud-Id",
            fingerprintProvider.appVersion.orEmpty()
        )

        requestBuilder.addHeader(
            "X-Acme-Device-Id",
            fingerprintProvider.appPackageName
        )
        requestBuilder.addHeader(
            "X-Acme-User-Id",
            fingerprintProvider.deviceModel
        )

        requestBuilder.addHeader(
            "X-Acme-Request-Id",
            fingerprintProvider.buildRequestId()
        )

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    /**
     * Builds a 32-character hex UUID with dashes removed and appends the last four characters of
     * the package name. For a package named "a.b.shop" the result is 36 characters ending in
     * "shop". Names of three characters or fewer add nothing.
     */
    fun SessionInfo.buildRequestId(): String {
        val suffix = appPackageName
            .takeIf { it.length > 3 }
            ?.takeLast(4) ?: ""
        val uuidSanitized = UUID
            .randomUUID()
            .toString()
            .replace("-", "")
        return uuidSanitized + suffix
    }

}
