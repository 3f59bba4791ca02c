/*
 * Wraps a search failure; it is retryable only for a network error model flagged as retryable.
 */
package merchantmenu

import errors.ErrorModel

data class NetworkError(val error: ErrorModel) : SearchResult() {

    fun isRetryable(): Boolean {
        return error is ErrorModel.NetworkError && error.isRetryable
    }
}
