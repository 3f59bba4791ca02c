/*
 * Reads a logging flag and refreshes it from remote config.
 */
package app.webservice.config

interface ShouldLogFenmezaRequestsConfig {
    fun isLoggingEnabled(): Boolean
    fun updateFromRemoteConfig()
}
