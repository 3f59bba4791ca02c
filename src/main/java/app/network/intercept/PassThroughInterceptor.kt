package app.network.intercept

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A [Interceptor] implementation which pass the request as is.
 */
class PassThroughInterceptor : Interceptor {

    /**
     * @see okhttp3.Interceptor.intercept
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(request = chain.request())
}
