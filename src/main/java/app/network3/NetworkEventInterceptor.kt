/*
 * Times each HTTP call and reports its outcome to the error reporter: host, path, query, method,
 * status, selected headers, body length, gzip flag, an error text and an endpoint class.
 * Successful calls are logged once the response returns. An IOException is logged with status 0
 * and rethrown. For one host, the body is peeked, gunzipped if needed and scanned for code and
 * message fields to build the error text.
 */
package app.network3

import android.os.SystemClock
import app.di.monitoring.BackendData
import app.di.monitoring.ErrorReporter
import app.version.AppVersionInfo
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.BEGIN_OBJECT
import com.squareup.moshi.JsonReader.Token.END_DOCUMENT
import com.squareup.moshi.JsonReader.Token.END_OBJECT
import com.squareup.moshi.JsonReader.Token.NAME
import com.squareup.moshi.JsonReader.Token.NUMBER
import com.squareup.moshi.JsonReader.Token.STRING
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okio.buffer
import okio.source
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.zip.GZIPInputStream

class NetworkEventInterceptor(
    backendEventsUseCases: ErrorReporter,
    private val buildConfigProvider: AppVersionInfo
) : Interceptor {

    private val eventsUseCases: ErrorReporter = backendEventsUseCases

    /**
     * Walks the JSON token stream flatly, descending into every object, and keeps the last string
     * or number found under code and message at any depth. Arrays and other values are skipped
     * whole. A read or syntax failure yields code -1 with the exception name and message.
     */
    private fun parseErrorBody(input: InputStream): Pair<String?, String?> {
        return try {
            var errorCode: String? = null
            var errorMessage: String? = null

            JsonReader.of(input.source().buffer()).use { reader ->
                do {
                    val token = reader.peek()
                    when (token) {
                        END_DOCUMENT -> Unit
                        END_OBJECT -> reader.endObject()
                        BEGIN_OBJECT -> reader.beginObject()
                        NAME -> {
                            when (reader.nextName()) {
                                "code" -> if (reader.peek() == STRING || reader.peek() == NUMBER) errorCode = reader.nextString()
                                "message" -> if (reader.peek() == STRING || reader.peek() == NUMBER) errorMessage = reader.nextString()
                                else -> reader.skipValue()
                            }
                        }
                        else -> reader.skipValue()
                    }
                } while (token != END_DOCUMENT)
            }

            errorCode to errorMessage
        } catch (e: IOException) {
            "-1" to "${e::class.java.simpleName}: ${e.message}"
        }
    }

    /**
     * The gzip wrapper reads its header at once, so a body that is not gzip throws IOException
     * here, and the caller turns that into no error text.
     */
    private fun unwrapGzip(inputStream: InputStream, response: okhttp3.Response): InputStream {
        val encoding = response.header("Content-Encoding")
        return if (encoding?.contains("gzip", ignoreCase = true) == true) {
            GZIPInputStream(inputStream)
        } else {
            inputStream
        }
    }

    private fun matchesWhitelist(path: String): Boolean {
        return ApiPathWhitelist.apiPathWhitelist.any { regex ->
            Regex(regex).matches(path)
        }
    }

    /**
     * Returns null unless the host matches and the body parses to a code other than 00. For
     * example, {"code":"12","message":"x"} gives WSV3Error 12: x, and a body without code gives
     * WSV3Error null: null. Reading through peek leaves the body unconsumed for the caller.
     */
    private fun extractWsv3Error(
            response: okhttp3.Response
    ) = response.takeIf {
        it.request.url.host == "ws.store.example"
    }.run {
        this?.body?.source()?.peek()?.inputStream()
    }?.run {
        try { unwrapGzip(this, response) } catch (e: IOException) { null }
    }?.run {
        parseErrorBody(this)
    }?.takeUnless { (errorCode, _) ->
        errorCode == "00"
    }?.run {
        val (errorCode, errorMessage) = this
        "WSV3Error $errorCode: $errorMessage"
    }

    private fun logResponse(response: okhttp3.Response, startMillis: Long, requestId: String?) {
        // Duration spans from before proceed to after it returns, measured on the monotonic clock.
        val duration = SystemClock.elapsedRealtime() - startMillis
        val request = response.request
        val wsv3Error = extractWsv3Error(response)

        val data =  BackendData(
            duration,
            request.url.host,
            request.url.encodedPath,
            request.url.query,
            request.method,
            response.code,
            response.header("X-Ifood-Error-Code"),
            response.body?.contentLength(),
            response.header("Content-Encoding")?.lowercase(Locale.US)?.contains("gzip"),
            wsv3Error,
            response.header("Server"),
            requestId,
            engine = classifyEndpoint(request.url),
            appVersion = buildConfigProvider.versionName
        )
        eventsUseCases.sendBackendData(data)
    }

    /**
     * Fills response-only fields with 0 or null and puts the exception class and message where a
     * response carries its parsed error text.
     */
    private fun logFailure(request: okhttp3.Request, e: Exception, startMillis: Long, requestId: String?) {
        val duration = SystemClock.elapsedRealtime() - startMillis
        val data = BackendData(
            duration,
            request.url.host,
            request.url.encodedPath,
            request.url.query,
            request.method,
            0,
            null,
            null,
            null,
            "${e::class.java.simpleName}: ${e.message}",
            null,
            requestId,
            engine = classifyEndpoint(request.url),
            appVersion = buildConfigProvider.versionName
        )
        eventsUseCases.sendBackendData(data)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val requestId = request.header("X-Ifood-Request-Id")
        val start = SystemClock.elapsedRealtime()

        // Only IOException is logged; other exceptions from later interceptors pass through
        // unreported.
        return try {
            val response = chain.proceed(request)
            logResponse(response, start, requestId)
            response
        } catch (e: IOException) {
            logFailure(request, e, start, requestId)
            throw e
        }
    }

    /**
     * Matches the encoded path, so percent-escaped characters are compared in escaped form.
     */
    private fun classifyEndpoint(requestUrl: HttpUrl): String {
        return if (matchesWhitelist(requestUrl.encodedPath)) "SafeApiCall" else "RequestExecutor"
    }

}
