/*
 * Describes edit-profile failures as loggable errors that share one scenario name. Each subclass
 * fixes a log name and message for loading or updating credentials or contact methods. Each fills
 * its parameters from an optional domain and message through the shared buildParameters helper.
 */
package app.errorreporting

import error.logging.LoggableError

internal sealed class EditProfileScenario : LoggableError {
    override val scenarioName = "EditProfile"

    /**
     * Adds only the keys whose value is neither null nor blank. For example, domain "auth" with
     * message "" yields just {domain=auth}, and two nulls yield an empty map.
     */
    protected fun buildParameters(domain: String?, message: String?): Map<String, String> = mutableMapOf<String, String>()
        .apply {
            if (!domain.isNullOrBlank()) put("domain", domain)
            if (!message.isNullOrBlank()) put("message", message)
        }

    class CredentialLoadFailure(
        private val domain: String?,
        private val message: String?
    ) : EditProfileScenario() {
        override val logName = "Credential"
        override val logMessage = "Failed loading the credentials."
        override val logParameters = buildParameters(domain, message)
    }

    class CredentialUpdateFailure(
        private val domain: String?,
        private val message: String?
    ) : EditProfileScenario() {
        override val logName = "Credential"
        override val logMessage = "Failed updating credential."
        override val logParameters = buildParameters(domain, message)
    }

    class ContactMethodLoadFailure(
        private val domain: String?,
        private val message: String?
    ) : EditProfileScenario() {
        override val logName = "Contact Method"
        override val logMessage = "Failed loading the contact methods."
        override val logParameters = buildParameters(domain, message)
    }

    class ContactMethodUpdateFailure(
        private val domain: String?,
        private val message: String?
    ) : EditProfileScenario() {
        override val logName = "Contact Method"
        override val logMessage = "Failed updating contact method."
        override val logParameters = buildParameters(domain, message)
    }
}
