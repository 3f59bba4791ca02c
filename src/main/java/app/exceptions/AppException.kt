/*
 * Sealed exception hierarchy with an HTTP variant carrying an optional status code and a generic
 * variant wrapping message and cause.
 */
package app.exceptions

sealed class AppException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    class HttpException2(message: String?, private val httpCode: Int?) : AppException(message)

    internal data class GenericException(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : AppException(message, cause)
}
