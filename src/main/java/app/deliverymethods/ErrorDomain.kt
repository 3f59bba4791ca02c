/*
 * Domain labels whose value is sent as a report's errorDomain.
 */
package app.deliverymethods

enum class ErrorDomain(val value: String) {
    DOMAIN_NETWORK_ERROR("[Network Error]")
}
