/*
 * Decides for each HTTP exchange whether to send a log entry to Logzio, and builds that entry. log
 * reads a peeked, decompressed and sanitized copy of the response body and asks the caller's
 * callback for a server code. It logs when the URL is loggable and the HTTP or server code counts
 * as a failure, or whenever the gate reports logging enabled. Attributes and a truncated
 * request/response message are built on the calling thread, while the send is launched on a scope
 * bound to the IO dispatcher. Exceptions during this are caught and logged as a separate error
 * message.
 */
package app.network.logging

import app.webservice.config.LoggingGate
import br.com.miretec.logzio.Logzio
import dispatchers.DispatcherProvider
import error.logging.ErrorLogDispatcher
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class LogzioRequestResponseLogger(
    private val loggingSensitiveDataFilter: BodySanitizer,
    private val fenmeZaRequestsFeatureFlagService: LoggingGate,
    private val dispatchers: DispatcherProvider
) : RequestResponseLogger, CoroutineScope {

    /**
     * The logger is its own CoroutineScope by delegating to the IO-dispatcher scope below, so
     * launch in logServiceMessage runs there.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Read from the gate once, on first use, then cached for the lifetime of this logger.
     */
    private val featureEnabled by lazy {
        fenmeZaRequestsFeatureFlagService.isLoggingEnabled()
    }

    private val coroutineScope = CoroutineScope(dispatchers.ioDispatcher)

    override fun log(request: Request, response: Response, extractServerCode: ((String?) -> String?)?) {
        try {
            val httpCode = response.code
            val requestUrl = request.url
            val responseBody = response.readResponseBody()
            val serverCode = extractServerCode?.invoke(responseBody)

            // Example: a 500 on a non-excluded URL is logged, while a 404 with server code "00" is
            // not, unless the gate is enabled, which logs every exchange, even on excluded URLs.
            if ((isLoggableUrl(requestUrl) && shouldLog(httpCode, serverCode)) || isFeatureEnabled()) {
                val customAttributes = buildAttributes(request, requestUrl, httpCode, serverCode)
                logServiceMessage(buildMessage(customAttributes, request, responseBody), customAttributes)
            }
        } catch (exception: Exception) {
            // Failures here, including ones thrown by the server-code callback, are sent as a log
            // message instead of propagating to the interceptor.
            logLoggingError(request, response, exception)
        }
    }

    private fun isFeatureEnabled() = featureEnabled

    /**
     * A null code is not a failure; any code other than the three listed is, so "01" counts as a
     * failure.
     */
    private fun isFailureServerCode(serverCode: String?) = serverCode != null &&
        serverCode != "00" &&
        serverCode != "102" &&
        serverCode != "202"

    /**
     * Client and server errors count except 401 and 404; e.g. 403 is logged, and a 404 only when
     * its server code is a failure.
     */
    private fun shouldLog(httpCode: Int, serverCode: String?): Boolean = (httpCode in 400..599 && httpCode != 401 && httpCode != 404) ||
        isFailureServerCode(serverCode)

    // Reads a peeked copy so the body stays available to the caller.
    private fun Response.readResponseBody(): String? = this.body?.let { responseBody ->
        val bufferedInputStream = responseBody.source().peek().inputStream()
        bufferedInputStream.decodeResponseBody(this)
    }

    private fun InputStream.decodeResponseBody(response: Response): String? {
        // Only a gzip Content-Encoding is decompressed; any other encoding is read as raw bytes.
        val isGZipped = response.header("Content-Encoding")?.contains("gzip", ignoreCase = true) ?: false

        val targetStream = if (isGZipped) {
            GZIPInputStream(this)
        } else {
            this
        }

        return targetStream.readStream()
    }

    /**
     * Reads the whole stream in 1 KB chunks, decodes it as UTF-8 and sanitizes it, closing the
     * stream through use. An IOException or OutOfMemoryError is reported and yields null, so the
     * message then shows a null response.
     */
    private fun InputStream.readStream(): String? = try {
        use { inputStream ->
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)

            var length = read(buffer)
            while (length != -1) {
                outputStream.write(buffer, 0, length)
                length = read(buffer)
            }

            val outPutString = outputStream.toString("UTF-8")
            loggingSensitiveDataFilter.sanitizeResponseBody(outPutString)
        }
    } catch (e: IOException) {
        ErrorLogDispatcher.instance.dispatchError(e)
        null
    } catch (e: OutOfMemoryError) {
        ErrorLogDispatcher.instance.dispatchError(e)
        null
    }

    private fun logLoggingError(request: Request, response: Response, exception: Exception) {
        // Reading the URL or code may fail as well; the fallback pair keeps this error path going
        // with an empty URL and code 0.
        val (requestUrl, httpCode) = try {
            request.url.toString() to response.code
        } catch (e: Exception) {
            "" to 0
        }

        logServiceMessage(
            "Error while logging requests/response: ${exception::class.java.simpleName} - ${exception.message}",
            mutableMapOf(
                "service.request" to requestUrl,
                "service.responseHttpCode" to "$httpCode"
            )
        )
    }

    private fun isLoggableUrl(requestUrl: HttpUrl): Boolean {
        requestUrl.toString().run {
            // A plain substring check on the full URL, so a match in the host, path or query
            // removes it from code-based logging.
            return !(contains("logistics") || contains("track-details"))
        }
    }

    private fun buildAttributes(request: Request, requestUrl: HttpUrl, httpCode: Int, serverCode: String?): MutableMap<String, String> {
        val customAttributes = mutableMapOf<String, String>()
        customAttributes["service.method"] = request.method.uppercase()
        // The request id attribute is added only when the header is present.
        request.header("X-Ifood-Request-Id")?.let {
            customAttributes["service.requestId"] = it
        }
        customAttributes["service.request"] = requestUrl.toString()
        customAttributes["service.responseHttpCode"] = "$httpCode"
        serverCode?.let {
            customAttributes["service.responseServerCode"] = serverCode
        }
        return customAttributes
    }

    private fun buildMessage(customAttributes: MutableMap<String, String>, request: Request, responseBody: String?): String {
        val requestBodyMessage =
            buildRequestDescription(customAttributes, request.method.uppercase(), request.url, request.body)

        val message = "request: $requestBodyMessage\n--" +
            "\nresponse: $responseBody"

        return safelyTruncateMessageIfNeeded(message)
    }

    private fun buildRequestDescription(
        customAttributes: MutableMap<String, String>,
        method: String,
        url: HttpUrl,
        requestBody: RequestBody?
    ): String? {
        // GET requests contribute their sanitized query parameters; other methods contribute the
        // sanitized body, an error note if sanitizing throws, or an empty string when there is no
        // body.
        return when {
            "GET".equals(method, ignoreCase = true) -> {
                // The query is logged separately, sanitized, so the request attribute keeps only the path.
                var fullUrl = url.toString()
                val query = url.query
                if (query != null) {
                    fullUrl = fullUrl.substring(0, fullUrl.indexOf('?'))
                }
                customAttributes["service.request"] = fullUrl
                loggingSensitiveDataFilter.sanitizeQueryParameters(query)
            }

            else -> {
                requestBody?.let {
                    try {
                        loggingSensitiveDataFilter.sanitizeRequestBody(it)
                    } catch (e: Exception) {
                        "--\nerror: ${e::class.java.simpleName} - ${e.message}"
                    }
                } ?: ""
            }
        }
    }

    // Keeps the message within the maximum size of a log field.
    private fun safelyTruncateMessageIfNeeded(message: String) = if (message.length >= 31990) {
        // A message of 31990 characters or more keeps its first 31935 characters, followed by the
        // cut marker.
        message.take(31935) + "||| ... MESSAGE CUT BECAUSE OF MAX LENGTH FOR LOG FIELD"
    } else {
        message
    }

    /**
     * Returns the launched Job without waiting on it, so callers of log do not block on the send.
     */
    private fun logServiceMessage(value: String, customAttributes: Map<String, String>): Job = launch {
        Logzio.logMessage("[SERVICE] $value", customAttributes)
    }
}
