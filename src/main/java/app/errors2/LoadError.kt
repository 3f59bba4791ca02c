/*
 * Models the ways a load can fail; only GenericError can yield a message, built from its optional
 * network error.
 */
package app.errors2

import errors.ErrorModel

sealed class LoadError {
    data class GenericError(val error: ErrorModel.NetworkError? = null) : LoadError()
    object Unavailable : LoadError()
    object Cancelled : LoadError()
    object Unexpected : LoadError()

    /**
     * Returns null for the three objects and for a GenericError created without an error.
     */
    fun getErrorMessage(): String? = when (this) {
        is GenericError -> error?.format()
        else -> null
    }
}
