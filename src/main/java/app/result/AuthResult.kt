/*
 * Closed set of authentication outcomes: a business error with a message, a timeout or a
 * cancellation.
 */
package app.result

sealed class AuthResult {
    data class BusinessError(val message: String): AuthResult()
    object AuthTimeoutResult: AuthResult()
    object AuthCancelledResult: AuthResult()
}
