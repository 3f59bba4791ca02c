/*
 * Describes remote-config error scenarios for logging under one scenario name. The e-tag
 * allow-list parse failure logs the throwable's message, passed through orNone.
 */
package app.remoteconfig.error

import analytics11.orNone
import error.logging.LoggableError

sealed class RemoteConfigScenario : LoggableError {
    override val scenarioName = "App Remote Config Service"

    data class ApisEtagAllowListParsingErrorWebService(private val error: Throwable) : RemoteConfigScenario() {
        override val logName = "E-tag allow list"
        override val logMessage = "Error on parse value from remote config"
        override val logParameters = mapOf("Error message" to error.message.orNone())
    }
}
