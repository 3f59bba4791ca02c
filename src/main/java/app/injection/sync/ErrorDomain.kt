/*
 * Bracketed labels used as report domains or as prefixes of error descriptions.
 */
package app.injection.sync

internal enum class ErrorDomain(val value: String) {
    DOMAIN_NETWORK_ERROR("[Network Error]"),
    DOMAIN_GENERIC_ERROR("[Generic Error]"),
}
