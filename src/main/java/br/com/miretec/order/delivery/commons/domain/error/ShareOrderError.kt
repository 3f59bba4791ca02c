/*
 * Models the failures of sharing an order; only the two data-class cases carry an optional server
 * message.
 */
package br.com.miretec.order.delivery.commons.domain.error

sealed class ShareOrderError {
    object ConnectionError : ShareOrderError()

    object UnknownError : ShareOrderError()

    data class OrderExpired(val message: String? = null): ShareOrderError()

    data class GenericServerError(val message: String? = null) : ShareOrderError()

    /**
     * Returns the message for OrderExpired and GenericServerError, which may itself be null, and
     * null for ConnectionError and UnknownError.
     */
    fun getMessageError() = when (this) {
        is OrderExpired -> message
        is GenericServerError -> message
        else -> null
    }
}
