/*
 * Requests gzip when the caller set neither Accept-Encoding nor Range, then unzips a gzip response
 * as it is read, so callers receive plain bytes. Requests that chose their own encoding or ask for
 * a byte range pass through without decompression.
 */
package app.di.network2

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okio.GzipSource
import okio.buffer

class GzipDecompressInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        var transparentGzip = false
        // Range requests are excluded because their offsets would refer to the compressed stream.
        if (originalRequest.header("Accept-Encoding") == null && originalRequest.header("Range") == null) {
            transparentGzip = true
            requestBuilder.header("Accept-Encoding", "gzip")
        }
        val response = chain.proceed(requestBuilder.build())
        val responseBuilder = response.newBuilder()
            .request(originalRequest)
        if (transparentGzip &&
            "gzip".equals(response.header("Content-Encoding"), ignoreCase = true) &&
            response.promisesBody() &&
            response.body != null
        ) {
            val gzippedBody = response.body!!
            val gzippedResponseBody = GzipSource(gzippedBody.source())
            // Content-Encoding and Content-Length describe the compressed bytes, so both are
            // dropped. The new body length is -1, meaning unknown.
            responseBuilder.headers(
                response.headers
                    .newBuilder()
                    .removeAll("Content-Encoding")
                    .removeAll("Content-Length")
                    .build()
            )
                .body(RealResponseBody(response.header("Content-Type"), -1L, gzippedResponseBody.buffer()))
        }
        return responseBuilder.build()
    }
}
