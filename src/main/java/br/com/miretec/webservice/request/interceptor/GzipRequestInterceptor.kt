package br.com.miretec.webservice.request.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/**
 * Compresses request bodies with gzip and says so in Content-Encoding; a request without a body,
 * or whose caller already set Content-Encoding, goes out unchanged.
 */
class GzipRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        if (body == null || request.header(HEADER_CONTENT_ENCODING) != null) {
            return chain.proceed(request)
        }

        val compressedRequest = request.newBuilder()
            .header(HEADER_CONTENT_ENCODING, GZIP)
            .method(request.method, gzip(body))
            .build()
        return chain.proceed(compressedRequest)
    }

    /**
     * The compressed length is not known before writing, so the body reports -1.
     */
    private fun gzip(body: RequestBody): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = -1L

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            val gzipSink = GzipSink(sink).buffer()
            body.writeTo(gzipSink)
            gzipSink.close()
        }
    }

    companion object {
        private const val HEADER_CONTENT_ENCODING = "Content-Encoding"
        private const val GZIP = "gzip"
    }
}
