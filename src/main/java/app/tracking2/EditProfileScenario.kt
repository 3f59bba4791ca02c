/*
 * Builds LoggableError records for edit-profile failures under one shared scenario name.
 * CredentialError computes its parameter map once at construction, merging the filtered domain and
 * message with both login flags.
 */
package app.tracking2

import error.logging.LoggableError

sealed class EditProfileScenario: LoggableError {
    override val scenarioName = "EditProfile"

    protected fun buildParams(domain: String?, message: String?): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        if (!domain.isNullOrBlank()) put("domain", domain)
        if (!message.isNullOrBlank()) put("message", message)
    }

    class CredentialError(
        private val domain: String?,
        private val message: String?,
        private val isLogged: Boolean?,
        private val hasAccessToken: Boolean?,
    ) : EditProfileScenario() {
        override val logName = "Credential"
        override val logMessage = "Failed to get 2FA pre conditions."

        override val logParameters: Map<String, String> = buildParams(domain, message).apply{
            // Both flags are always added, and a null flag becomes the text "null"; e.g. domain "
            // ", message "timeout", isLogged null gives message=timeout and isLogged=null, with no
            // domain entry.
            put("isLogged", isLogged.toString())
            put("hasAccessToken", hasAccessToken.toString())
        }
    }
}
