/*
 * Turns a backend error code and message into a typed ServerError, so callers can branch on the
 * kind of failure instead of comparing code strings. Every subclass keeps the original code and
 * message.
 */
package br.com.miretec.order.details.data.repository

private const val ORDER_NOT_FOUND = "SCO-2000"
private const val ITEMS_UNAVAILABLE = "SCO-4001"
private const val INVALID_ADDRESS = "SCO-4002"
private const val MERCHANT_UNAVAILABLE = "SCO-4003"

sealed class ServerError {

    abstract val code: String
    abstract val message: String

    data class OrderNotFound(override val code: String, override val message: String) : ServerError()

    data class ItemsUnavailable(override val code: String, override val message: String) : ServerError()

    data class InvalidAddress(override val code: String, override val message: String) : ServerError()

    data class MerchantUnavailable(override val code: String, override val message: String) : ServerError()

    data class Unknown(override val code: String, override val message: String) : ServerError()

    companion object {
        /**
         * Codes are matched exactly; any unlisted code becomes Unknown with the same code and
         * message, so every input maps to some subclass.
         */
        fun toServerError(code: String, message: String): ServerError {
            return when (code) {
                ORDER_NOT_FOUND -> OrderNotFound(code, message)

                ITEMS_UNAVAILABLE -> ItemsUnavailable(code, message)

                INVALID_ADDRESS -> InvalidAddress(code, message)

                MERCHANT_UNAVAILABLE -> MerchantUnavailable(code, message)

                else -> Unknown(code, message)
            }
        }
    }
}
