/*
 * Domain failure outcomes: an empty singleton, or a generic error with optional details.
 */
package app.merchant.cart

sealed class DomainError(private val message: String?) {
    object DomainEmpty : DomainError(null)
    data class GenericError(val errorDomain: String? = null, val errorMessage: String? = null) : DomainError(errorMessage)
}
