/*
 * Holds the domain label attached to reputation error reports.
 */
package app.chat.providers

internal enum class NetworkErrorEvent(val value: String) {
    DOMAIN_NETWORK_ERROR("[Network Error]")
}
