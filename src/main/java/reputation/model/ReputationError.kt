/*
 * Failure cases for reputation loading; a network error defaults to code -1 and a null message.
 */
package reputation.model

sealed class ReputationError {
    object NoDataError : ReputationError()
    data class NetworkError(
        val httpCode: Int = -1,
        val httpMessage: String? = null
    ) : ReputationError()
    object UnknownError : ReputationError()
}
