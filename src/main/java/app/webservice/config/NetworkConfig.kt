/*
 * Network settings: an ETag allowlist and a pre-reauth switch.
 */
package app.webservice.config

interface NetworkConfig {
    fun getEtagAllowlist(): List<String>
    fun isPreReauthEnabled(): Boolean
}
