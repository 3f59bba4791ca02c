package app.network6

import app.config11.ConfigNotStartedException
import app.di.session5.RalreMexProvider
import app.alvivia.AlviViaSource
import okhttp3.Interceptor
import okhttp3.Response

class RalreMexHeaderInterceptor(
    private val splashRemoteConfigService: AlviViaSource,
    private val getRalreMex: RalreMexProvider
) : Interceptor {

    /**
     * Each header is added only when its value is available, so a request is never blocked or
     * failed by config that has not started.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            request = chain
                .request()
                .newBuilder()
                .apply {
                    // Sent as "x-remote-us-vv" with the user segment from the fast config source.
                    fetchRemoteUsVariant()?.let {
                        addHeader("x-remote-us-vv", it)
                    }
                    fetchRalreMex()?.let {
                        addHeader("x-home-variant", it)
                    }
                }
                .build()
        )
    }

    // Config not available yet: the header is simply left out.
    private fun fetchRalreMex(): String? {
        return try {
            getRalreMex.invoke()
        } catch (e: ConfigNotStartedException) {
            null
        }
    }

    /**
     * Same rule as fetchRalreMex: a ConfigNotStartedException drops the header. Any other
     * exception propagates and fails the request.
     */
    private fun fetchRemoteUsVariant(): String? {
        return try {
            splashRemoteConfigService.getUserSegment()
        } catch (e: ConfigNotStartedException) {
            null
        }
    }
}
