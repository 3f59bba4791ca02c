/*
 * Sends SDK requests to the server over OkHttp, serialising each body map to JSON and gzipping it.
 * An interceptor signs every outgoing request with the application secret and adds the JSON,
 * application-key and signature headers. The base URL and timeouts come from the shared
 * ConfigurationService, and the credentials come from FasterCredentials. The companion caches one
 * instance.
 */
package com.drabeza.faster.sdk.services.http

import android.content.Context
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import com.drabeza.faster.sdk.analytics.model.requests.Request
import app.analytics.service.AnalyticsService
import com.drabeza.faster.sdk.configuration.FasterCredentials
import com.drabeza.faster.sdk.configuration.HttpConfiguration
import com.drabeza.faster.sdk.extensions.Tls12SocketFactory.Companion.enableTls12
import com.drabeza.faster.sdk.extensions.installTlsSupportIfNeeded
import com.drabeza.faster.sdk.services.configuration.ConfigurationService
import com.drabeza.faster.sdk.util.Authentication
import com.drabeza.faster.sdk.util.Log
import com.drabeza.faster.sdk.util.gzipped
import com.squareup.moshi.Moshi
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import org.apache.commons.codec.binary.Base64
import java.io.IOException
import java.util.concurrent.TimeUnit

class OkHttpClient private constructor(
    credentials: FasterCredentials,
    private val configuration: HttpConfiguration,
    moshi: Moshi
) : HttpClient {

    /**
     * Serialises a Request body, a string-keyed map, to JSON text.
     */
    private val mapJsonAdapter = moshi.adapter<Map<String, Any?>>(Map::class.java)

    /**
     * Timeouts are read once here, in seconds, so later configuration changes do not reach the
     * cached client.
     */
    private val client = okhttp3.OkHttpClient()
        .newBuilder()
        .connectTimeout(configuration.connectTimeout.toLong(), TimeUnit.SECONDS)
        .readTimeout(configuration.readTimeout.toLong(), TimeUnit.SECONDS)
        .writeTimeout(configuration.writeTimeout.toLong(), TimeUnit.SECONDS)
        .addInterceptor { chain ->

            val signature = sign(chain.request(), credentials.secret)

            chain.proceed(
                chain
                    .request()
                    .newBuilder()
                    .header("Accept", "application/json")
                    .header("Content-Type", "application/json")
                    .header("X-fstr-application-key", credentials.applicationKey)
                    .header("X-fstr-signature", signature)
                    .build()
            )

        }
        .enableTls12()
        .build()

    init {
        Log.config("Service loaded: HTTP Client")
    }

    @Throws(IOException::class)
    override fun health(): Any =
        send(Request(FasterServerAPI.HEALTH_METHOD, FasterServerAPI.HEALTH_PATH))

    @Throws(IOException::class)
    override fun send(request: Request): HttpResponse {

        // With no body the RequestBody is null, which OkHttp accepts for GET. The JSON is logged
        // at debug level before compression.
        val okHttpRequestBody = request.body?.let {

            val json = mapJsonAdapter.toJson(it).also { json -> Log.debug(json) }

            RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                json.toByteArray().gzipped()
            )

        }

        val okHttpRequest =
            okhttp3.Request.Builder().url(configuration.baseUrl + request.path)
                .method(request.method.name, okHttpRequestBody)
                .header("Content-Encoding", "gzip")
                .build()

        // execute blocks the calling thread until the response arrives, and the body is read fully
        // into a string.
        return client.newCall(okHttpRequest).execute().let {
            HttpResponse(it.code, it.body?.string())
        }

    }

    /**
     * The method is uppercased, and a missing query or body becomes an empty string before the
     * bytes are passed on.
     */
    private fun sign(request: okhttp3.Request, secret: String): String {
        val signature = Authentication.generateSignature(
            method = request.method.uppercase().toByteArray(),
            path = request.url.encodedPath.toByteArray(),
            query = (request.url.query ?: "").toByteArray(),
            body = (bodyToString(request.body) ?: "").toByteArray(),
            secret = secret.toByteArray()
        )
        return String(Base64.encodeBase64(signature))
    }

    /**
     * Returns null both when there is no body and when writing it to the buffer fails, so sign
     * treats either case as an empty body.
     */
    private fun bodyToString(request: RequestBody?): String? = Buffer().use { buffer ->
        request?.let {
            try {
                it.writeTo(buffer)
                buffer.readUtf8()
            } catch (e: IOException) {
                null
            }
        }
    }

    companion object {

        private var instance: OkHttpClient? = null

        fun getInstance(context: Context): OkHttpClient {

            // TLS support is installed only when the first instance is created. Later calls return
            // the cached client and ignore the context.
            return (instance ?: run {
                installTlsSupportIfNeeded(context)
                OkHttpClient(
                    credentials = FasterCredentials.getInstance(context),
                    configuration = ConfigurationService.getInstance(context).http(),
                    moshi = AnalyticsService.moshi
                )
            }).also { instance = it }

        }

    }

}
