/*
 * Intercepts OkHttp calls and, while the listener enables it, logs any exchange that ended with
 * HTTP 400 or above or whose JSON body carries a server code other than "00", "102" or "202". The
 * response body is buffered and read from a snapshot, so the response handed back stays readable.
 * The log holds attributes for session, method, URL and codes, plus a request payload: the query
 * string for GET, otherwise the body filtered by LoggingSensitiveDataFilter. The response is
 * returned unchanged whether or not anything is logged.
 */
package br.com.miretec.webservice.logger

import br.com.miretec.logger.Logger
import br.com.miretec.webservice.response.JSONResponse
import br.com.miretec.webservice.toolkit.FingerprintProvider
import br.com.miretec.webservice.toolkit.JSONUtils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

class ServerErrorLogInterceptor(
    private val loggingInterceptorListener: LoggingInterceptorListener,
    private val fingerprintProvider: FingerprintProvider,
    private val loggingSensitiveDataFilter: LoggingSensitiveDataFilter
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // The call runs first; everything after it only inspects the result.
        val response = chain.proceed(request)

        if (loggingInterceptorListener.isLoggingInterceptorEnabled()) {

            val httpStatusCode = response.code
            var serverStatusCode: String? = null
            var responseString: String? = null

            response.body?.run {
                val source = source()
                // Requesting Long.MAX_VALUE bytes buffers the whole body, and snapshot() reads
                // that buffer without consuming it.
                source.request(java.lang.Long.MAX_VALUE)
                responseString = source.buffer().snapshot().utf8()

                // A null parse result leaves the server code null, so only the HTTP status
                // decides.
                serverStatusCode = JSONUtils.getObject(responseString, JSONResponse::class.java)?.code
            }

            // Any server code other than the known success codes counts as an error
            val isErrorContainerCodeStatus =
                serverStatusCode != null &&
                        serverStatusCode != "00" &&
                        serverStatusCode != "102" &&
                        serverStatusCode != "202"

            // Example: HTTP 200 with code "05" is logged, HTTP 500 with code "00" is logged, and
            // HTTP 200 with no code is not.
            if (httpStatusCode >= 400 || isErrorContainerCodeStatus) {

                val method = request.method.uppercase()
                val sessionId = fingerprintProvider.sessionId()

                val logAttributes = HashMap<String, String>().apply {
                    put(LogAttribute.SESSION_ID.param(), sessionId)
                    put(LogAttribute.REQUEST_METHOD.param(), method)
                    put(LogAttribute.REQUEST_URL.param(), request.url.toString())
                    put(LogAttribute.RESPONSE_HTTP_CODE.param(), httpStatusCode.toString())
                    serverStatusCode?.let { put(LogAttribute.RESPONSE_SERVER_CODE.param(), it) }
                }

                val requestBody = request.body
                val requestUrl = request.url

                val requestPayloadAsString =
                    buildRequestPayloadAsString(logAttributes, method, requestUrl, requestBody)

                Logger.log(
                    "SERVICE",
                    "request: $requestPayloadAsString\n" +
                            "--\n" +
                            "response: $responseString",
                    logAttributes
                )
            }
        }

        return response
    }

    private fun buildRequestPayloadAsString(
        logAttributes: HashMap<String, String>,
        method: String,
        requestUrl: HttpUrl,
        requestBody: RequestBody?
    ): String? = if (method.equals(
            other = "GET",
            ignoreCase = true
        )
    ) {
        var url = requestUrl.toString()
        val query = requestUrl.query

        query?.run {
            // A non-null query means the URL string contains '?', so the index is valid.
            val index = url.indexOf('?')
            url = url.substring(0, index)
        }

        // Overwrites the full URL stored earlier, so GET logs carry the URL without its query.
        logAttributes[LogAttribute.REQUEST_URL.param()] = url
        query
    } else {
        try {
            // Any filter failure becomes an "error:" text instead of failing the call; a null body
            // gives an empty payload.
            requestBody?.run { loggingSensitiveDataFilter.removeSensitiveDataFromRequestBody(this) }
        } catch (e: Exception) {
            "error: ${e.message}"
        } ?: ""
    }

    /**
     * Maps each attribute to the key name passed to Logger.
     */
    private enum class LogAttribute(private val param: String) {
        SESSION_ID("iFoodSessionId"),
        RESPONSE_HTTP_CODE("responseHttpCode"),
        RESPONSE_SERVER_CODE("responseServerCode"),
        REQUEST_METHOD("method"),
        REQUEST_URL("request");

        fun param() = param
    }
}
