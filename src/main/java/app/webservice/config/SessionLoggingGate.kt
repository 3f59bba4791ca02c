/*
 * Allows logging only when the session account's email has an allowed domain and the stored
 * logging flag is on.
 */
package app.webservice.config

import app.session7.SessionDataStorage
import email.domain2.EmailDomainCheck

internal class SessionLoggingGate(
    private val sessionDataStorage: SessionDataStorage,
    private val emailService: EmailDomainCheck,
    private val interceptorColdRemoteConfigService: ShouldLogFenmezaRequestsConfig
) : LoggingGate {

    override fun isLoggingEnabled(): Boolean {
        val account = sessionDataStorage.getAccount()
        // Because && short-circuits, the flag store is not read for accounts with other domains.
        return emailService.hasAllowedDomain(account.email) &&
                interceptorColdRemoteConfigService.isLoggingEnabled()
    }
}
