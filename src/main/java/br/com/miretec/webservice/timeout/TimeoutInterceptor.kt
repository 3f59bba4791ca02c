/*
 * Lets each OkHttp request set its own connect, read and write timeouts in milliseconds through
 * the CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers. The interceptor reads those headers
 * and falls back to 15000 ms for any that is missing or empty. It then strips them from the
 * request and proceeds on a chain that carries the chosen timeouts.
 */
package br.com.miretec.webservice.timeout

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {

    companion object {
        private const val CONNECT_TIMEOUT_DEFAULT = 15000
        private const val READ_TIMEOUT_DEFAULT = 15000
        private const val WRITE_TIMEOUT_DEFAULT = 15000

        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val origRequest = chain.request()
        val connectTimeout = origRequest.header(CONNECT_TIMEOUT)
        val readTimeout = origRequest.header(READ_TIMEOUT)
        val writeTimeout = origRequest.header(WRITE_TIMEOUT)

        val computedConnectTimeout = if (connectTimeout != null && connectTimeout.isNotEmpty()) {
            // toInt throws NumberFormatException for non-numeric text such as "15s", and the
            // exception propagates out of intercept. Example: READ_TIMEOUT set to 30000 gives a 30
            // s read timeout, while connect and write stay at 15 s.
            connectTimeout.toInt()
        } else {
            CONNECT_TIMEOUT_DEFAULT
        }

        val computedReadTimeout = if (readTimeout != null && readTimeout.isNotEmpty()) {
            readTimeout.toInt()
        } else {
            READ_TIMEOUT_DEFAULT
        }

        val computedWriteTimeout = if (writeTimeout != null && writeTimeout.isNotEmpty()) {
            writeTimeout.toInt()
        } else {
            WRITE_TIMEOUT_DEFAULT
        }

        // The headers are removed so they are not sent to the server, since they only steer this
        // interceptor.
        val newRequestBuilder = origRequest.newBuilder().apply {
            removeHeader(CONNECT_TIMEOUT)
            removeHeader(READ_TIMEOUT)
            removeHeader(WRITE_TIMEOUT)
        }

        // Each with*Timeout call returns a new chain whose timeout applies to this call only,
        // leaving the client's own settings unchanged.
        val response = chain
            .withConnectTimeout(computedConnectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(computedReadTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(computedWriteTimeout, TimeUnit.MILLISECONDS)
            .proceed(newRequestBuilder.build())

        return response
    }
}
