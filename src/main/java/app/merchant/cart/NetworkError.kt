/*
 * Network failure outcomes: an empty singleton, or an exception with an optional message.
 */
package app.merchant.cart

sealed class NetworkError(private val message: String?) {
    object NetworkEmpty : NetworkError(null)
    data class NetworkException(private val errorMessage: String?) : NetworkError(errorMessage)
}
