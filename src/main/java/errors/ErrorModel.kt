package errors

/**
 * What went wrong in a data call, as the domain and presentation layers see it. NetworkError
 * carries the HTTP code and message of a failed request (both null when the call never reached
 * the server), the code and texts of the server's error body when it could be read, and the
 * name and message of the exception when the call never got an answer; the other cases name
 * the kind of failure.
 */
sealed class ErrorModel {
    data class NetworkError(
        val code: Int? = null,
        val message: String? = null,
        val throwable: Throwable? = null,
        val localizedCode: String? = null,
        val localizedMessage: String? = null,
        val localizedSimpleMessage: String? = null,
        val connectionError: Boolean = false,
        val action: String? = null,
        val throwableName: String? = null,
        val throwableMessage: String? = null
    ) : ErrorModel() {
        val isConnectionError: Boolean get() = connectionError
    }

    data class Validation(val fields: List<String>) : ErrorModel()
    data class InvalidFields(val errorKeys: List<String>) : ErrorModel()
    data class Unknown(val errors: List<String>) : ErrorModel()
    data class GenericError(val message: String) : ErrorModel()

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
