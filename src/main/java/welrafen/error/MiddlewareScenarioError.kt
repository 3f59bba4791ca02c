/*
 * Loggable middleware error for external URL access. It puts the URL inside the extraString log
 * parameter under a fixed domain marker.
 */
package welrafen.error

import error.logging.LoggableError

sealed class MiddlewareScenarioError : LoggableError {
    override val scenarioName = "[WelraFen]"

    data class AccessToExternalURL(private val url: String) : MiddlewareScenarioError() {
        override val logName = "WelraFen"
        override val logMessage = "Access to external URL"
        override val logParameters = mapOf(Pair("domainMarker", "WelraFen.UrlControl"), Pair("extraString", "url: $url"))
    }
}
