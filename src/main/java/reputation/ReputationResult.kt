/*
 * Closed set of failed reputation lookups. NetworkError carries HTTP and connection details, with
 * an httpCode of -1 when none is given. NotFound carries an optional message.
 */
package reputation

sealed class ReputationResult {
    data class NetworkError(
        val httpCode: Int = -1,
        val httpMessage: String? = null,
        val errorDescription: String? = null,
        val isConnectionError: Boolean = false
    ) : ReputationResult()

    data class NotFound(
        val httpMessage: String? = null
    ) : ReputationResult()
}
