/*
 * Sends batches of JSON-lines log text as a gzip-compressed HTTPS POST and reports the outcome as
 * a Result2. sendLogData moves to the IO dispatcher and builds the request: the UTF-8 body is
 * wrapped in gzip, then buffered so a fixed Content-Length can be sent. A non-success status or a
 * thrown exception becomes a failure that carries the original payload for the caller.
 */
package br.com.miretec.logzio.destination.remote

import app.result2.Result2
import appinfo.AppInfoProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class LogzioHttpClient(private val logzioApiToken: String, private val infoProvider: AppInfoProvider) {

    /**
     * Created on the first send and reused by every later call, with 5-second read, connect and
     * write timeouts.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
            .addInterceptor(getHttpLoggingInterceptor())
            .build()
    }

    /**
     * The header tells the server the body is gzipped, and forceContentLength is applied last so
     * the length is measured on the compressed bytes.
     */
    private fun buildRequest(content: String) = Request.Builder()
            .url(getUrl())
            .header(CONTENT_ENCODING, ENCODING_GZIP)
            .post(getBody(content).gzip().forceContentLength())
            .build()

    /**
     * Writes the whole body into an in-memory buffer up front, so compression happens here and
     * contentLength reports the exact byte count. Each writeTo replays a snapshot, so the body can
     * be written more than once.
     */
    private fun RequestBody.forceContentLength(): RequestBody =
        Buffer().also { writeTo(it) }.let { buffer ->
            object : RequestBody() {
                override fun contentLength() = buffer.size

                override fun contentType() = this@forceContentLength.contentType()

                override fun writeTo(sink: BufferedSink) {
                    sink.write(buffer.snapshot())
                }
            }
        }

    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {}).apply {
            level = getLogLevel()
        }

    private fun getLogLevel(): HttpLoggingInterceptor.Level =
        if (infoProvider.isDebug())
            HttpLoggingInterceptor.Level.BASIC
        else
            HttpLoggingInterceptor.Level.NONE

    private fun getBody(content: String): RequestBody =
        content.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    private fun getUrl(): String =
        String.format(LOGZIO_URL, logzioApiToken)

    private fun RequestBody?.gzip(): RequestBody {
        val body = this
        return object : RequestBody() {
            /**
             * -1 means the compressed size is unknown until the body is written.
             */
            override fun contentLength(): Long = -1L

            override fun contentType() = body?.contentType()

            override fun writeTo(sink: BufferedSink) {
                val bufferedSink = GzipSink(sink).buffer()
                body?.writeTo(bufferedSink)
                // Closing the gzip sink writes the gzip trailer; without it the compressed stream
                // would be incomplete.
                bufferedSink.close()
            }
        }
    }

    suspend fun sendLogData(contentAsJsonLines: String): Result2<Unit, LogzioHttpClientError> {
        return withContext(Dispatchers.IO) {
            val request = buildRequest(contentAsJsonLines)

            try {
                okHttpClient
                    .newCall(request)
                    .execute()
                    .use { it.run {
                        if (isSuccessful) Result2.Success(Unit)
                        else {
                            Result2.Failure(LogzioHttpClientError.NetworkError(
                                code,
                                body?.run {
                                    // request(Long.MAX_VALUE) loads the whole error body, and
                                    // reading from a clone leaves the source buffer untouched.
                                    source().apply { request(Long.MAX_VALUE) }.buffer.clone().readUtf8()
                                },
                                contentAsJsonLines))
                        }
                    } }
            } catch (error: Exception) {
                // Any exception here, such as a timeout, becomes a GenericError that keeps the
                // payload.
                Result2.Failure(LogzioHttpClientError.GenericError(error, contentAsJsonLines))
            }
        }
    }
}

private const val CONTENT_ENCODING = "Content-Encoding"
private const val ENCODING_GZIP = "gzip"
private const val LOGZIO_URL = "https://listener.logz.io:8071/?token=%s"
