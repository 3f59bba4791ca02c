/*
 * Sealed set of loggable errors for the handshake scenario: every case shares one scenario name
 * and supplies its own log name, message and optional parameters.
 */
package app.handshake

import error.logging.LoggableError

internal sealed class HandshakeError : LoggableError {

    override val scenarioName = "Handshake"

    data class AccountError(val message: String? = null): HandshakeError() {
        override val logName = "Account Handshake Error"
        /**
         * A null message falls back to the fixed default text.
         */
        override val logMessage = message ?: "There was an error getting the user account"
        override val logParameters: Map<String, String>? = null
    }

    data class Generic(
        private val name: String,
        private val message: String,
        private val parameters: Map<String, String>? = null
    ): HandshakeError() {
        override val logName = name
        override val logMessage = message
        override val logParameters = parameters
    }

}
