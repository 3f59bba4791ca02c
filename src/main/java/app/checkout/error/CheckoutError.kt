/*
 * Models checkout error state: idle, a network failure with code and message, or an unknown error.
 */
package app.checkout.error

sealed class CheckoutError {
    object Idle : CheckoutError()
    data class NetworkError(val errorCode: Int, val localizedMessage: String?, val isConnectionError: Boolean) :
        CheckoutError()

    data class UnknownError(val message: String? = null) : CheckoutError()
}
