/*
 * Closed set of API call outcomes; only BusinessError carries data, a message, and every other
 * case is a singleton object.
 */
package app.result

sealed class ApiResult {
    object EmptyResult: ApiResult()
    object LoadingResult: ApiResult()
    data class BusinessError(val message: String): ApiResult()
    object CancelledResult: ApiResult()
    object UnknownResult: ApiResult()
    object TimeoutResult: ApiResult()
    object PendingResult: ApiResult()
}
