/*
 * Defines the user-account errors that can be logged. Each concrete error sets a fixed log name
 * and message and builds its log parameters from an optional domain and message through the shared
 * buildParameters helper. Every error reports the scenario name "UserAccount".
 */
package account.scenario

import error.logging.LoggableError

sealed class UserAccountScenario : LoggableError {

    override val scenarioName: String = "UserAccount"

    protected fun buildParameters(
        domain: String?,
        message: String?
    ): Map<String, String> {
        // Keys are added only when their value is non-null and not blank. For example, domain ""
        // and message "timeout" produce only {"message": "timeout"}, and two null values produce
        // an empty map.
        return mutableMapOf<String, String>().apply {
            if (domain?.isNotBlank() == true) {
                put("domain", domain)
            }
            if (message?.isNotBlank() == true) {
                put("message", message)
            }
        }
    }

    class PersonalDataUpdateError(
        val domain: String?,
        val message: String?
    ) : UserAccountScenario() {

        override val logName: String = "Personal Data"

        override val logMessage: String = "Failed updating personal data."
        override val logParameters: Map<String, String> = buildParameters(domain, message)
    }

    data class GetUserAccountLoadError(
        val domain: String?,
        val message: String?
    ) : UserAccountScenario() {

        override val logName: String = "Personal Data"

        override val logMessage: String = "Failed loading personal data."
        override val logParameters: Map<String, String> = buildParameters(domain, message)
    }
}
