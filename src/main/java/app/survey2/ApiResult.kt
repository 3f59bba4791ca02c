/*
 * Sealed set of request states: loading, unknown, complete or a network error.
 */
package app.survey2

sealed class ApiResult {
    object Loading : ApiResult()
    object Unknown : ApiResult()
    object Complete : ApiResult()
    /**
     * If no code or message is given, they stay -1 and null.
     */
    data class NetworkError(
        val httpCode: Int = -1,
        val httpMessage: String? = null
    ) : ApiResult()
}
