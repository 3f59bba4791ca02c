package errors

/**
 * What went wrong in a data call, as the domain and presentation layers see it. NetworkError
 * carries the HTTP code and message of a failed request (both null when the call never reached
 * the server), the code and texts of the server's error body when it could be read, and the
 * name and message of the exception when the call never got an answer; the other cases name
 * the kind of failure. headers are those of the failed response, when the caller kept them.
 */
sealed class ErrorModel {
    /** The message the case carries (a network error's HTTP message, a generic error's text); null for the others. */
    open val message: String? get() = null

    data class NetworkError(
        val code: Int? = null,
        override val message: String? = null,
        val throwable: Throwable? = null,
        val localizedCode: String? = null,
        val localizedMessage: String? = null,
        val localizedSimpleMessage: String? = null,
        val connectionError: Boolean = false,
        val action: String? = null,
        val throwableName: String? = null,
        val throwableMessage: String? = null,
        val headers: Map<String, List<String>>? = null
    ) : ErrorModel() {
        /**
         * The form the HTTP layer builds from a NetworkException: code here is the error body's
         * code, kept as localizedCode; the cause's name and message are kept as the throwable's.
         */
        constructor(
            httpCode: Int?,
            code: String?,
            message: String?,
            causeName: String?,
            causeMessage: String?,
            localizedMessage: String?,
            isConnectionError: Boolean
        ) : this(
            code = httpCode,
            message = message,
            localizedCode = code,
            localizedMessage = localizedMessage,
            connectionError = isConnectionError,
            throwableName = causeName,
            throwableMessage = causeMessage
        )

        val isConnectionError: Boolean get() = connectionError
        val httpCode: Int? get() = code
        val httpMessage: String? get() = message
        val causeName: String? get() = throwableName
        val causeMessage: String? get() = throwableMessage

        /** A failed connection or a server-side (5xx) failure may succeed when tried again. */
        val isRetryable: Boolean get() = connectionError || (code ?: 0) >= 500

        /** The HTTP status of the failed request; null when the call never got a response. */
        fun statusCode(): Int? = code

        /** The code of the server's error body (for example "IDT-2014"), kept as localizedCode. */
        fun errorCode(): String? = localizedCode

        /** The IAM code of the server's error body (for example "IAM-2020"), kept as localizedCode. */
        fun iamCode(): String? = localizedCode

        /** Neither an HTTP answer nor a connection failure, so nothing tells what went wrong. */
        fun isUnknown(): Boolean = code == null && !connectionError

        /** The message of the exception behind the failure; null when the server answered. */
        fun cause(): String? = throwableMessage

        /** The name of the exception behind the failure, or the error body's code when there is none. */
        val errorDomain: String? get() = throwableName ?: localizedCode

        /** The exception's message, or the HTTP message of the failed request when there is none. */
        val errorDescription: String? get() = throwableMessage ?: message

        /** The message of the server's error body; null when no body could be read. */
        val body: String? get() = localizedMessage

        /** The server answered, but with no error body to read. */
        val isEmpty: Boolean get() = code != null && body == null
    }

    data class Validation(val fields: List<String>) : ErrorModel()
    data class InvalidFields(val errorKeys: List<String>) : ErrorModel()
    data class Unknown(val errors: List<String>) : ErrorModel()
    data class GenericError(override val message: String) : ErrorModel()

    class ErrorModelDefault : ErrorModel()
    class Default : ErrorModel()
    class Ignored : ErrorModel()
    class NotLoggedIn : ErrorModel()
    class NoAccount : ErrorModel()
    class InvalidEmail : ErrorModel()
    class Connection : ErrorModel()
    class UnavailableNetwork : ErrorModel()
    class Unauthorized : ErrorModel()
}
