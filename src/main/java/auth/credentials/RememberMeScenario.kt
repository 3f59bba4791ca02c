/*
 * Models the two remember-me credential failures as LoggableError values that share the scenario
 * name "RememberMe" and differ in log name and message. Each subclass builds its log parameters
 * once, at construction, from its optional message via createMessageParams.
 */
package auth.credentials

import error.logging.LoggableError

sealed class RememberMeScenario : LoggableError {
    override val scenarioName: String = "RememberMe"

    class SaveCredentialError(private val message: String?) : RememberMeScenario() {
        override val logName: String = "SaveCredentialError"
        override val logMessage: String = "There was a problem while trying to save the credential."

        override val logParameters: kotlin.collections.Map<String, String> = createMessageParams(message)
    }

    class GetCredentialError(private val message: String?) : RememberMeScenario() {
        override val logName: String = "GetCredentialError"
        override val logMessage: String = "There was a problem while trying to get the credential."

        override val logParameters: kotlin.collections.Map<String, String> = createMessageParams(message)
    }

    protected fun createMessageParams(message: String?): kotlin.collections.Map<String, String> = mutableMapOf<String, String>().apply {
        // A null or blank message yields an empty map, so no "message" key is logged.
        if (message != null && !message.isBlank()) {
            this["message"] = message
        }
    }
}
