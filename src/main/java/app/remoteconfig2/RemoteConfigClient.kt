/*
 * Fetches remote config over HTTP and parses it into a RemoteConfigResponse. fetch sends the
 * request to the settings base URL through execute, which can optionally report latency, size and
 * success to the tracker. extractBody then drops non-2xx or empty responses before the adapter
 * parses the JSON. Each parsed entry is restamped with the response timestamp. Parse failures are
 * logged with sanitized request and response bodies and yield null.
 */
package app.remoteconfig2

import analytics.configused.ConfigUsedTracker
import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.RemoteConfigResponse
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.squareup.moshi.JsonAdapter
import app.http2.HttpGateway
import app.http.HttpResponse
import logging2.AppLogger
import app.network.logging.SensitiveDataSanitizer
import org.json.JSONObject
import remote.config.RemoteConfigSettings
import remote.config.remoteConfigAdapter

class RemoteConfigClient internal constructor(
    private val httpClient: HttpGateway,
    private val eventSender: ConfigUsedTracker,
    private val apiService: RemoteConfigSettings,
    private val adapter: JsonAdapter<RemoteConfigResponse> = remoteConfigAdapter,
    private val sensitiveData: SensitiveDataSanitizer = SensitiveDataSanitizer()
) {
    fun fetch(
        request: Request,
        sendConfigFetchEvent: Boolean = false
    ): RemoteConfigResponse? {

        // The send sits outside the try, so exceptions it throws reach the caller instead of
        // becoming null.
        val response = execute(request, sendConfigFetchEvent)
        return try {
            val body = extractBody(response, request)
            if (body != null) {
                // A null result from fromJson makes fetch return null.
                adapter.fromJson(body)
                    ?.let {
                        // Every config entry gets the timestamp of the whole response.
                        val configResponse = buildList {
                            for (configResponse in it.data) {
                                add(configResponse.copy(fetchedAt = it.timestamp))
                            }
                        }
                        RemoteConfigResponse(configResponse, it.timestamp)
                    }

            } else {
                null
            }
        } catch (e: Exception) {
            AppLogger.logError(
                buildLogMessage(
                    "Error while parsing remote config json",
                    request,
                    response
                ),
                e
            )
            null
        }
    }

    private fun execute(request: Request, sendConfigFetchEvent: Boolean): HttpResponse {
        AppLogger.logDebug("RemoteConfigService trying to send request: $request")
        val httpResponse = httpClient.send(
            request, this.apiService.baseUrl
        )
        // Tracking happens before the body is checked, so failed responses are reported too.
        if (sendConfigFetchEvent) {
            sendFetchEvent(httpResponse)
        }
        AppLogger.logDebug("RemoteConfigService returned with status code ${httpResponse.code}")
        return httpResponse
    }

    private fun extractBody(response: HttpResponse, request: Request): String? {
        return if (isFailure(response)) {
            AppLogger.logInfo(buildLogMessage("request fail", request, response))
            null
        } else {
            response.body
        }
    }

    /**
     * A 204, or a 200 with an empty body, counts as a failure.
     */
    private fun isFailure(response: HttpResponse): Boolean =
        !isSuccessCode(response.code) || response.body.isNullOrEmpty()


    /**
     * Both ends are inclusive, so 200 and 299 succeed and 300 does not.
     */
    private fun isSuccessCode(code: Int): Boolean =
        code in 200..299

    /**
     * A null request body is logged as an empty JSON object, and both bodies pass through the
     * sanitizer before logging.
     */
    private fun buildLogMessage(
        customMsg: String,
        request: Request,
        response: HttpResponse
    ): String = "$customMsg - " +
            "PATH: ${this.apiService.baseUrl}${request.path}\n" +
            "- REQ: ${sensitiveData.sanitizeResponseBody(JSONObject(request.body ?: emptyMap<String, Any?>()).toString())}\n" +
            "- RESP: ${sensitiveData.sanitizeResponseBody(response.body.orEmpty())}"

    private fun sendFetchEvent(response: HttpResponse) {
        // This is the size in bytes of the body encoded as UTF-8, and null when there is no body.
        val responseSize = response.body?.toByteArray()?.size
        eventSender.trackRequest(
            response.latency,
            responseSize,
            isSuccessCode(response.code)
        )
    }
}
