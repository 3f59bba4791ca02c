/*
 * Turns an HTTP response into a health-check result and sends it as an event; a missing latency is
 * sent as 0 and a missing env var count as -1.
 */
package app.http.logging

import app.diagnostics.HealthCheckResult
import app.http.HttpResponse
import app.tracking.EventSender
import ev.request.events.FasterEvRequestEvent

class HttpResponseLogger {

    fun logHttpResponse(httpResponse: HttpResponse, envVarCount: Int?) {
        val isSuccessful = isSuccessfulCode(httpResponse.code)
        val healthCheck =
            HealthCheckResult(
                latency = httpResponse.latency ?: 0L,
                success = isSuccessful,
                code = httpResponse.code,
                envVarsCount = envVarCount ?: -1
            )
        EventSender.send(FasterEvRequestEvent(healthCheck).build())
    }

    /**
     * Inclusive range, so 304 counts as success and 305 does not.
     */
    private fun isSuccessfulCode(codeResponse: Int) = codeResponse in 200..304
}
