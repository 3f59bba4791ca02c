/*
 * Decompresses gzip responses for an OkHttp client without the caller noticing. It adds
 * "Accept-Encoding: gzip" only when the caller set neither Accept-Encoding nor Range. If the
 * server then answers with gzip and a body, the body is wrapped in a GzipSource and the encoding
 * and length headers are removed, so callers read plain bytes. The returned response carries the
 * caller's original request, not the one that was actually sent.
 */
package br.com.miretec.webservice.response.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.RealResponseBody
import okio.GzipSource
import okio.buffer

class GzipResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val newBuilder = request.newBuilder()
        // Becomes true only when this interceptor asked for gzip. A caller that negotiated its own
        // encoding therefore gets the raw body back untouched.
        var transparentGzip = false
        // Only request gzip when the caller did not negotiate encoding or ranges itself
        if (
            request.header(HEADER_ACCEPT_ENCODING) == null
            && request.header(HEADER_RANGE) == null) {
            newBuilder.header(HEADER_ACCEPT_ENCODING, GZIP)
            transparentGzip = true
        }

        val response = chain.proceed(newBuilder.build())
        // Putting the original request back hides the Accept-Encoding header that this interceptor
        // added.
        val responseBuilder = response.newBuilder()
            .request(request)

        if (transparentGzip && GZIP.equals(response.header(HEADER_CONTENT_ENCODING), true) &&
                    response.promisesBody()
                    && response.body != null) {

            val responseBody = response.body
            if (responseBody != null) {
                val responseBodyToUnzip = GzipSource(responseBody.source())
                // Content-Length gave the compressed size, so it is dropped along with
                // Content-Encoding. The new body's length is -1 (unknown) because the decompressed
                // size isn't known in advance.
                val strippedHeaders = response.headers
                    .newBuilder()
                    .removeAll(HEADER_CONTENT_ENCODING)
                    .removeAll(HEADER_CONTENT_LENGTH)
                    .build()

                responseBuilder.let {
                    it.headers(strippedHeaders)
                    it.body(
                        RealResponseBody(
                            response.header(HEADER_CONTENT_TYPE),
                            -1L,
                            responseBodyToUnzip.buffer()
                        )
                    )
                }
            } else {
                throw NullPointerException()
            }
        }

        return responseBuilder.build()
    }

    companion object {
        private const val HEADER_ACCEPT_ENCODING = "Accept-Encoding"
        private const val HEADER_CONTENT_ENCODING = "Content-Encoding"
        private const val HEADER_RANGE = "Range"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_CONTENT_LENGTH = "Content-Length"
        private const val GZIP = "gzip"
    }
}
