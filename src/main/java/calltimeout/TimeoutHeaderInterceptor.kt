/*
 * Lets a single request override OkHttp's connect, read and write timeouts through headers: each
 * header present replaces the chain's current value after clamping, and the chain proceeds with
 * the resulting timeouts. All four timeout headers, including CALL_TIMEOUT that TimeoutCallAdapter
 * reads, are removed from the request before it proceeds.
 */
package calltimeout

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val connectTimeout = chain.connectTimeoutMillis()
        val readTimeout = chain.readTimeoutMillis()
        val writeTimeout = chain.writeTimeoutMillis()

        val customConnectTimeout = original.header(CONNECT_TIMEOUT)
        val customReadTimeout = original.header(READ_TIMEOUT)
        val customWriteTimeout = original.header(WRITE_TIMEOUT)

        val newConnectTimeout = parseTimeout(connectTimeout, customConnectTimeout)
        val newReadTimeout = parseTimeout(readTimeout, customReadTimeout)
        val newWriteTimeout = parseTimeout(writeTimeout, customWriteTimeout)

        // Removal comes after the header values are read, so the headers steer timeouts without
        // being passed down the chain.
        val request = original.newBuilder()
            .removeHeader(CONNECT_TIMEOUT)
            .removeHeader(READ_TIMEOUT)
            .removeHeader(WRITE_TIMEOUT)
            .removeHeader(CALL_TIMEOUT)
            .build()
        return chain
            .withConnectTimeout(newConnectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(newReadTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(newWriteTimeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }

    // Header values are clamped to the 10..60 second range.
    private fun parseTimeout(currentTimeout: Int, customTimeout: String?): Int {
        // A missing or empty header keeps the chain's timeout; otherwise toInt parses the value,
        // so non-numeric text throws NumberFormatException, and the result is pinned to
        // 10000..60000: "4000" gives 10000, "90000" gives 60000, "30000" stays 30000.
        return if (customTimeout.isNullOrEmpty()) {
            currentTimeout
        } else {
            (customTimeout
                .toInt()
                .takeIf { it > 10_000 } ?: 10_000)
                .takeIf { it < 60_000 }
                ?: 60_000
        }
    }

    companion object {
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
        const val CALL_TIMEOUT = "CALL_TIMEOUT"
    }
}
