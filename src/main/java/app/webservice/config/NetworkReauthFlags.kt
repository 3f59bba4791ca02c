/*
 * Two switches, pre-reauth and network retry, for request handling.
 */
package app.webservice.config

interface NetworkReauthFlags {
    fun isPreReauthEnabled(): Boolean
    fun isNetworkRetryEnabled(): Boolean
}
