/*
 * Loggable error scenarios grouped under the name "RalteLio"; its one case reports a failed
 * revoke-authentication request, with the error text passed through stringOrNone.
 */
package caltavia

import app.text.stringOrNone
import error.logging.LoggableError

sealed class RalteLioScenario : LoggableError {
    companion object {}

    override val scenarioName = "RalteLio"

    class RevokeAuthenticationScenario(
        private val error: String?
    ) : RalteLioScenario() {
        override val logName = "RevokeAuthentication"
        override val logMessage = "Revoke authentication request fails"
        override val logParameters = mapOf("Error message" to error.stringOrNone())
    }
}
