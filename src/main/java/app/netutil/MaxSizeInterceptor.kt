/*
 * Removes the Max-Size header before the request is sent, then wraps the response body in
 * LimitedInputStream so that reading more than that many bytes fails.
 */
package app.netutil

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source

/** Limits the response body to the size given in the request's "Max-Size" header, which is not sent. */
class MaxSizeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest =
            request
                .newBuilder()
                .apply { removeHeader("Max-Size") }
                .build()
        val response = chain.proceed(newRequest)
        val responseBody = response.body!!

        // The limit is read from the original request because newRequest no longer has the header;
        // a missing or non-numeric value returns the response unchanged.
        val maxSize =
            request
                .headers("Max-Size")
                .firstOrNull()
                ?.toLongOrNull()
                ?: return response

        // The content type and length are kept, and the limit is only checked as the caller reads.
        return response
            .newBuilder()
            .body(
                LimitedInputStream(responseBody.byteStream(), maxSize)
                    .source()
                    .buffer()
                    .asResponseBody(responseBody.contentType(), responseBody.contentLength()),
            ).build()
    }

    companion object
}
