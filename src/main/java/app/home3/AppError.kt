/*
 * Sealed hierarchy of app failures, each with a domain label and a description: request failures,
 * storage read/write failures, remote config and a missing session address. The private
 * constructor means only the nested types can be errors.
 */
package app.home3

sealed class AppError private constructor(
    open val domain: String,
    open val description: String
) {
    sealed class RequestError(domain: String, description: String) : AppError(domain, description) {
        data class Unknown(
            override val domain: String,
            override val description: String
        ) : RequestError(domain, description)

        /**
         * The domain is built from the status code, so code 404 gives "Http Error 404". The code
         * itself stays private and is read through getCode.
         */
        data class HttpError(
            private val code: Int,
            override val description: String
        ) : RequestError("Http Error $code", description) {
            fun getCode() = code
        }

        data class UserConnectionError(
            override val description: String
        ) : RequestError("User Connection Error", description)

    }

    sealed class StorageError(domain: String, description: String) : AppError(domain, description) {

        data class ReadError(
            override val domain: String,
            override val description: String
        ) : StorageError(domain, description)

        data class WriteError(
            override val domain: String,
            override val description: String
        ) : StorageError(domain, description)
    }

    data class RemoteConfig(
        override val description: String
    ) : AppError("Config Error", description)

    /**
     * A single shared instance with fixed domain and description text.
     */
    object AddressError : AppError("Address Error", "Missing session address")
}
