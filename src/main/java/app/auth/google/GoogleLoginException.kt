/*
 * Sealed errors for Google login: failure with message, cancellation, or no account.
 */
package app.auth.google

sealed class GoogleLoginException(message: String?) : Exception(message) {
    class GoogleLoginFailure(message: String) :
        GoogleLoginException(message)

    object GoogleLoginCancelled : GoogleLoginException(null)
    object GoogleLoginNoAccount : GoogleLoginException(null)
}
