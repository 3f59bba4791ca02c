/*
 * Captures each HTTP exchange in an OkHttp chain and reports it through
 * StalkerDebug.sendNetworkEvent under a random UUID. intercept proceeds first, then builds
 * request, response and metrics maps from the finished exchange, and returns the untouched
 * response. Bodies are reported as Base64 text. A response body is unzipped when Content-Encoding
 * mentions gzip and decoded as UTF-8.
 */
package br.com.miretec.stalker.interceptor

import android.icu.util.DateInterval
import android.util.Base64
import br.com.miretec.stalker.StalkerDebug
import br.com.miretec.stalker.model.StalkerMetrics
import br.com.miretec.stalker.model.StalkerRequest
import br.com.miretec.stalker.model.StalkerResponse
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import java.util.zip.GZIPInputStream
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.headersContentLength
import okio.Buffer

/**
 * Size in bytes of each chunk copied from a stream in readInputStreamAsUtf8String.
 */
private const val BUFFER_SIZE = 1024

class StalkerNetworkInterceptor : Interceptor {

    /**
     * The task interval runs from when the request was sent to when the response was received. A
     * missing body counts as size 0, while an unknown contentLength of -1 is passed through as it
     * is.
     */
    @Suppress("MagicNumber")
    private fun getMetricsToSend(request: Request, response: Response) =
            StalkerMetrics(
                    taskInterval = DateInterval(response.sentRequestAtMillis, response.receivedResponseAtMillis),
                    networkProtocolName = response.protocol.toString(),
                    requestHeaders = request.headers,
                    requestBodySizeBeforeEncoding = request.body?.contentLength() ?: 0,
                    requestBodySizeSent = request.body?.contentLength() ?: 0,
                    responseHeaderSize = response.headersContentLength(),
                    responseBodySizeReceived = response.body?.contentLength() ?: 0,
                    responseBodySizeAfterDecoding = response.body?.contentLength() ?: 0,
                    secureTLSProtocolVersion = 0,
                    secureTLSCipherSuite = 0).toMap()

    /**
     * The method is upper-cased with the default locale. A present body is written into an okio
     * Buffer, read as UTF-8 and Base64-encoded.
     */
    private fun getRequestToSend(request: Request) =
            StalkerRequest(
                    url = request.url,
                    method = request.method.uppercase(Locale.getDefault()),
                    headers = request.headers,
                    body = if (request.body != null) {
                        val requestBuffer = Buffer()
                        request.body?.writeTo(requestBuffer)
                        getStringBase64(requestBuffer.readUtf8())
                    } else {
                        null
                    }).toMap()

    // Reads through a peeked source so the body is still available to the caller.
    private fun getResponseBodyString(response: Response) =
            response.body?.let { body ->
                val peek = body.source().peek()
                readResponseInputStream(peek.inputStream(), response)
            }

    private fun getResponseToSend(response: Response) =
            StalkerResponse(
                    status = response.code,
                    headers = response.headers,
                    length = response.body?.contentLength() ?: 0,
                    body = getStringBase64(getResponseBodyString(response))).toMap()

    /**
     * Encodes the string's UTF-8 bytes with Base64.DEFAULT, which wraps the output with line
     * breaks. Null input gives null.
     */
    private fun getStringBase64(src: String?) =
            src?.let { Base64.encodeToString(it.toByteArray(), Base64.DEFAULT) }

    /**
     * Copies the stream in BUFFER_SIZE chunks until read returns -1, then decodes all the bytes as
     * UTF-8. use closes the stream, and an IOException or OutOfMemoryError yields null instead of
     * breaking the call.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun readInputStreamAsUtf8String(inputStream: InputStream): String? {
        return try {
            inputStream.use { input ->
                val buffer = ByteArrayOutputStream()
                val bytes = ByteArray(BUFFER_SIZE)
                var read = input.read(bytes)
                while (read != -1) {
                    buffer.write(bytes, 0, read)
                    read = input.read(bytes)
                }
                buffer.toString("UTF-8")
            }
        } catch (e: IOException) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    /**
     * Wraps the stream in GZIPInputStream only when the header contains "gzip", ignoring case. A
     * missing header or any other encoding is read raw. The outer catch covers the IOException
     * that the GZIPInputStream constructor raises while reading the gzip header.
     */
    private fun readResponseInputStream(
            responseInputStream: InputStream,
            response: Response) =
            try {
            (response.header("Content-Encoding")?.let {
                if (it.contains("gzip", ignoreCase = true)) {
                    GZIPInputStream(responseInputStream)
                } else {
                    responseInputStream
                }
            }
            ?: responseInputStream)
                    .let(::readInputStreamAsUtf8String)
            } catch (e: IOException) {
                null
            }

    private fun sendNetwork(
            request: Map<String, Any?>,
            response: Map<String, Any?>,
            metrics: Map<String, Any?>? = null,
            extras: Map<String, Any?>? = null) =
            StalkerDebug.sendNetworkEvent(
                    id = UUID.randomUUID().toString(),
                    request = request,
                    response = response,
                    metrics = metrics,
                    extras = extras)

    /**
     * Reporting runs only after proceed returns, so an exception from the chain skips it and
     * propagates. The caller gets the same response object that proceed produced.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        sendNetwork(
                request = getRequestToSend(request),
                response = getResponseToSend(response),
                metrics = getMetricsToSend(request, response))

        return response
    }
}
