/*
 * Times each HTTP call passing through this OkHttp interceptor and reports one BackendData record
 * per call to backendEventsUseCases, when that is set. A completed response yields its status
 * code, error-code header, body length and gzip flag. A thrown exception yields code 0 with the
 * exception's class and message, and the exception is rethrown so the caller still sees the
 * failure.
 */
package br.com.miretec.toolkit.interceptor

import br.com.miretec.core.events.BackendEventsUseCases
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AnalyticsInterceptor : Interceptor {

    companion object {
        private const val HEADER_IFOOD_ERROR_CODE = "X-Ifood-Error-Code"
        private const val HEADER_CONTENT_ENCODING = "Content-Encoding"
    }

    /**
     * Optional sink; while it is null, calls still proceed but no record is sent.
     */
    var backendEventsUseCases: BackendEventsUseCases? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Taken before proceed, so latency covers the time until proceed returns or throws, e.g.
        // start 1000 and end 1250 give 250 ms.
        val requestTime = System.currentTimeMillis()

        return try {
            chain.proceed(request).also { response ->
                sendEvent(response, requestTime)
            }
        } catch (exception: Exception) {
            // Runs for any Exception from proceed, not just timeouts.
            sendEventOnTimeout(request, exception, requestTime)
            throw exception
        }
    }

    private fun sendEventOnTimeout(request: Request, exception: Exception, requestTime: Long) {
        val elapsedTime = System.currentTimeMillis() - requestTime
        val backendData = BackendData(
            host = request.url.host,
            latency = elapsedTime,
            path = request.url.encodedPath,
            queryString = request.url.query,
            method = request.method,
            code = 0,
            ifoodErrorCode = null,
            contentLength = null,
            useGzip = null,
            message = "${exception.javaClass.simpleName}: ${exception.message}"
        )

        backendEventsUseCases?.callbackBackend(backendData)
    }

    private fun sendEvent(response: Response, requestTime: Long) {
        val elapsedTime = System.currentTimeMillis() - requestTime
        val request = response.request
        val backendData = BackendData(
            host = request.url.host,
            latency = elapsedTime,
            path = request.url.encodedPath,
            queryString = request.url.query,
            method = request.method,
            code = response.code,
            ifoodErrorCode = response.header(HEADER_IFOOD_ERROR_CODE),
            contentLength = response.body?.contentLength(),
            useGzip = response.header(HEADER_CONTENT_ENCODING) == "gzip",
            message = null
        )

        backendEventsUseCases?.callbackBackend(backendData)
    }

}
