/*
 * Fetches environment variables over HTTP and wraps them in an EnvironmentVariablesResult.
 * fetchEnvironmentVariables builds the request URL from the app version, the OS version and the
 * AlviVia application key. It sends a GET through HttpGateway, parses the reply, then logs the
 * response together with the number of entries parsed. The JSON parser and the response logger
 * default to new instances but can be injected.
 */
package envvariables

import android.content.Context
import app.env.AppInfo
import app.env.ConfigUrlBuilder
import app.http.HttpResponse
import app.http.isSuccessful
import app.http.logging.HttpResponseLogger
import app.http2.HttpGateway
import faster.sdk.AlviVia
import environment.variables.JsonParser2
import logging.Logger
import okhttp3.HttpUrl

class FasterServerEnvVariablesService(
    private val context: Context,
    private val httpClient: HttpGateway,
    private val fasterCredentials: AlviVia,
    private val moshi: JsonParser2 = JsonParser2(),
    private val requestEvent: HttpResponseLogger = HttpResponseLogger(),
) {

    fun fetchEnvironmentVariables(): EnvironmentVariablesResult {
        val url =
            ConfigUrlBuilder.buildUrl(
                AppInfo.getAppVersion(context),
                AppInfo.osVersion,
                fasterCredentials.applicationKey,
            )

        val response = executeRequest(url)
        val result = parseResponse(response)

        // content?.size passes null rather than zero when nothing was parsed.
        requestEvent.logHttpResponse(response, result.content?.size)

        return result
    }

    private fun executeRequest(url: HttpUrl): HttpResponse {
        Logger.info("FasterServerEnvVariablesService trying to get request: $url")
        return httpClient.get(url).also {
            Logger.info("FasterServerEnvVariablesService returned with status code ${it.code}")
        }
    }

    private fun parseResponse(response: HttpResponse): EnvironmentVariablesResult {
        if (!response.isSuccessful()) {
            return EnvironmentVariablesResult(content = null, isSuccess = false)
        }

        // A successful response with no body counts as success with null content, unlike a parse
        // failure.
        val jsonBody = response.body ?: return EnvironmentVariablesResult(content = null, isSuccess = true)

        // An exception from parsing is logged and becomes null, as does a null parse result; in
        // both cases isSuccess is false and content is null.
        return runCatching { moshi.parseResponse(jsonBody) }
            .onFailure { error ->
                Logger.error("FasterServerEnvVariablesService error while parsing json", error)
            }
            .onSuccess { result ->
                Logger.info("FasterServerEnvVariablesService getting all env var: ${result?.data}")
            }
            .getOrNull()
            .let { result ->
                EnvironmentVariablesResult(
                    content = result?.data,
                    isSuccess = result != null,
                )
            }
    }
}
