package favorite.model

import errors.ErrorModel

/**
 * Why a favorites load failed: the request failed, or the session has no address to load for.
 */
sealed class ErrorDetails {

    /**
     * The request failed; [errorModel] is the network error the call returned.
     */
    data class NetworkError(val errorModel: ErrorModel.NetworkError) : ErrorDetails(), ErrorDetailsWithModel {
        val error: ErrorModel.NetworkError get() = errorModel
        override val model: ErrorModel get() = errorModel
    }

    /**
     * The session has no address, so nothing was requested.
     */
    object MissingAddress : ErrorDetails()
}

/**
 * An error that carries the ErrorModel of the failed call.
 */
interface ErrorDetailsWithModel {
    val model: ErrorModel
}

/**
 * The error given when no request could be made (no address or no coordinates).
 */
object ErrorDetailsDefaults {
    val DEFAULT: ErrorDetails = ErrorDetails.MissingAddress
}
