/*
 * Defines loggable OTP validation failures. The sealed base sets scenarioName to "OneTimePassword"
 * for every case, and each subclass supplies its own logName and message. Each subclass also
 * builds parameters from the loading flag and the current action. These parameters are computed
 * once, when the object is constructed, not on each read.
 */
package otp.scenario

import app.util.collections.putIfNotBlank
import error.logging.LoggableError

sealed class OneTimePasswordScenario : LoggableError {
    override val scenarioName: String
        get() = "OneTimePassword"

    class PhoneOtpScenario(
        private val isLoading: Boolean?,
        private val currentAction: String?
    ) : OneTimePasswordScenario() {
        override val logName = "PhoneOtp"
        override val logMessage = "Failed validating phone otp."
        override val logParameters: Map<String, String> = mutableMapOf<String, String>().apply {
            // isLoading becomes "true" or "false", while a null stays null and is passed to
            // putIfNotBlank unchanged.
            putIfNotBlank("isLoading", isLoading?.toString())
            putIfNotBlank("currentAction", currentAction)
        }
    }

    class EmailOtpScenario(
        private val isLoading: Boolean?,
        private val currentAction: String?
    ) : OneTimePasswordScenario() {
        override val logName = "EmailOtp"
        override val logMessage = "Failed validating email otp."
        override val logParameters: Map<String, String> = mutableMapOf<String, String>().apply {
            putIfNotBlank("isLoading", isLoading?.toString())
            putIfNotBlank("currentAction", currentAction)
        }
    }
}
