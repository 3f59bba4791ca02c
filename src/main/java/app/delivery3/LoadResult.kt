/*
 * A load failure, where a network error is retryable only if its error is a retryable network
 * error.
 */
package app.delivery3

import errors.ErrorModel

sealed class LoadResult{
    data class NetworkError(
        val error: ErrorModel,
    ) : LoadResult() {
        val isRetryable: Boolean
            get() = error.let {
                it is ErrorModel.NetworkError && it.isRetryable
            }
    }
}
