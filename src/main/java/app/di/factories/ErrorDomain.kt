/*
 * Holds bracketed domain labels attached to error reports.
 */
package app.di.factories

enum class ErrorDomain(val value: String) {
    DOMAIN_NETWORK_ERROR("[Network Error]")
}
