/*
 * Proceeds with the request first, then passes the request and the received response to the
 * logger, and returns that same response to the caller.
 */
package app.network.logging

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RequestResponseLoggingInterceptor(
    private val logger: RequestResponseLogger
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        logger.log(request, response)
        return response
    }
}
