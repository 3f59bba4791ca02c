/*
 * Implements HttpGateway on one OkHttp client configured from HttpConfiguration, with an optional
 * disk cache, timeouts, a retry flag, TLS 1.2 and signing, proxy-detection and LogoInterceptor
 * interceptors. SDK requests become OkHttp requests by joining baseUrl and path, gzipping a JSON
 * body and copying headers, while plain URLs become bodiless GETs. Both paths go through execute,
 * which times the call and folds the outcome into an HttpResponse. LogoInterceptor is handed
 * sendBasicRequest so it can issue its own request on the same client. Instances come only from
 * Factory.create, which keeps the first one built.
 */
package app.http2

import android.content.Context
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.os.SystemClock
import app.http.HttpConfiguration
import app.http.HttpResponse
import app.logging2.AppLogger
import com.drabeza.faster.sdk.extensions.Tls12SocketFactory.Companion.enableTls12
import com.drabeza.faster.sdk.extensions.installTlsSupportIfNeeded
import com.drabeza.faster.sdk.util.gzipped
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.squareup.moshi.Moshi
import faster.sdk.AlviVia
import net.landevex.LogoInterceptor
import net.landevex.ProxyDetectionInterceptor
import net.landevex.SigningInterceptor
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * OkHttp-backed [HttpGateway]; a single instance is created through [Factory.create].
 */
class OkHttpGateway private constructor(
    credentials: AlviVia,
    configuration: HttpConfiguration,
    moshi: Moshi
) : HttpGateway {

    /**
     * Shared by every call path, including the interceptor's callback; assigned once at the end of
     * init.
     */
    private val client: OkHttpClient
    /**
     * Serializes request body maps to JSON for buildRequestBody.
     */
    private val jsonAdapter = moshi.adapter(Map::class.java)

    init {
        val builder = OkHttpClient().newBuilder()
        // The disk cache is installed only when the configuration supplies one.
        configuration.cache?.also {
            // Set the cache policy (file and size)
            builder.cache(Cache(it.file, it.size))
        }
        // Timeouts are read as seconds. Application interceptors run in the order added, so
        // signing comes before LogoInterceptor, while ProxyDetectionInterceptor runs on each
        // network request. The LogoInterceptor lambda reads client only when it is invoked, which
        // is after init has assigned it.
        val configuredBuilder = builder.connectTimeout(configuration.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(configuration.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(configuration.writeTimeout, TimeUnit.SECONDS)
            .retryOnConnectionFailure(configuration.shouldRetry)
            .addNetworkInterceptor(ProxyDetectionInterceptor())
            .addInterceptor(SigningInterceptor(credentials))
            .addInterceptor(LogoInterceptor(
                credentials
            ) { req, baseUrl -> sendBasicRequest(req, baseUrl) }
            ).addLogger()
        // TLS 1.2 is enabled on the builder before the client is built.
        client = configuredBuilder.enableTls12().build()
        AppLogger.Instance.logConfig("Service loaded: HTTP Client")
    }

    /**
     * Sends a plain GET with no body, no gzip header and no extra headers; failures come back
     * through execute as status 0.
     */
    override fun get(httpUrl: HttpUrl): HttpResponse {
        val request = okhttp3.Request.Builder()
            .url(httpUrl.toUrl())
            .method(HttpMethod.GET.name, null)
            .build()

        return execute(request)
    }

    override fun send(request: Request, baseUrl: String): HttpResponse {
        return execute(buildRequest(request, baseUrl))
    }

    /**
     * Unlike execute, this returns the raw Response and lets exceptions propagate to the
     * interceptor that calls it.
     */
    private fun sendBasicRequest(req: Request, baseUrl: String): Response =
        client.newCall(buildRequest(req, baseUrl)).execute()

    /**
     * Times the call with elapsedRealtime, so durations are unaffected by wall-clock changes. The
     * whole body is read into a string, and a response without a body gives null.
     */
    private fun execute(request: okhttp3.Request): HttpResponse {
        val start: Long = SystemClock.elapsedRealtime()
        return try {
            val response = client.newCall(request).execute()
            val elapsedRealtime: Long = SystemClock.elapsedRealtime() - start
            HttpResponse(response.code, response.body?.string(), elapsedRealtime)
        } catch (e: Exception) {
            val elapsedRealtime: Long = SystemClock.elapsedRealtime() - start
            AppLogger.Instance.logSevere("Error while executing request", e)
            HttpResponse(0, null, elapsedRealtime)
        }
    }

    private fun buildRequest(request: Request, baseUrl: String): okhttp3.Request {
        // The URL is plain string concatenation: the slash between baseUrl and path is neither
        // added nor removed.
        return okhttp3.Request.Builder()
            .url(baseUrl + request.path)
            .method(
                request.method.name,
                buildRequestBody(
                    request
                )
            )
            .header("Content-Encoding", "gzip").also { builder ->
                request.headers?.forEach {
                    // addHeader appends, so a request-supplied Content-Encoding is sent alongside
                    // the gzip one rather than replacing it.
                    builder.addHeader(it.first, it.second)
                }
            }.build()
    }

    /**
     * Returns null when the request has no body; OkHttp's method() requires a body for POST and
     * PUT and throws otherwise.
     */
    private fun buildRequestBody(req: Request): RequestBody? {
        var requestBody: RequestBody? = null
        req.body?.also { map ->
            val body = jsonAdapter.toJson(map)

            // The uncompressed JSON is logged at fine level.
            AppLogger.Instance.logFine(body)
            // The UTF-8 bytes are gzipped to match the Content-Encoding header that buildRequest
            // sets.
            requestBody = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                body.toByteArray().gzipped()
            )
        }
        return requestBody
    }

    // Hook for a logging interceptor; currently leaves the builder unchanged.
    private fun OkHttpClient.Builder.addLogger(): OkHttpClient.Builder {
        return this
    }

    companion object Factory {
        /**
         * Holds the first gateway created; later create calls return it and ignore their
         * arguments.
         */
        private var instance: OkHttpGateway? = null

        fun create(
            context: Context,
            httpConfiguration: HttpConfiguration = HttpConfiguration(),
            credentials: AlviVia = AlviVia.fromManifest(context),
            moshi: Moshi
        ) = instance ?: run {

            // TLS support is installed only on the first creation, before the client is built.
            installTlsSupportIfNeeded(context)
            OkHttpGateway(credentials, httpConfiguration, moshi).also { instance = it }
        }
    }
}
