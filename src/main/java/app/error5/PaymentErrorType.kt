/*
 * Models payment failures as a closed set of cases, each with a fixed category label from getValue
 * and an optional message.
 */
package app.error5

sealed class PaymentErrorType(private val message: String? = null, private val value: String) {

    fun getValue() = value
    data class NoneError(val message: String = "") : PaymentErrorType(value = "None")
    data class ServerError(val message: String?) : PaymentErrorType(message, "Server")

    data class GenericError(val message: String?) : PaymentErrorType(message, "Generic")
    data class NetworkError(val message: String?) : PaymentErrorType(message, "Network")
}
