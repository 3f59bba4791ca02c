/*
 * Models authentication flow states as a sealed hierarchy, so a `when` over AuthState can be
 * exhaustive without an else branch. Most states are data-free singletons compared by identity.
 */
package auth3

import errors.ErrorModel

sealed class AuthState {
    object Initial : AuthState()
    object Offline : AuthState()
    object Idle : AuthState()
    object Loading : AuthState()
    object Started : AuthState()
    object Success : AuthState()
    object Confirmed : AuthState()
    object Cancelled : AuthState()
    object Registered : AuthState()
    object Refreshed : AuthState()
    object Restored : AuthState()
    object Requested : AuthState()
    object Resent : AuthState()
    /**
     * One of two data-carrying states; as a data class, two instances with equal field values are
     * equal.
     */
    data class PreConditionRequired(
        val authContextId: String,
        val maskedChallenge: String
    ) : AuthState()
    object Verified : AuthState()
    object Pending : AuthState()
    object Timeout : AuthState()
    object Dismissed : AuthState()
    object Failed : AuthState()
    object Expired : AuthState()
    object Locked : AuthState()
    /**
     * Overrides toString with a readable message, as AccountBlocked also does; the other objects
     * keep the default name.
     */
    object AccountExists : AuthState() {
        override fun toString(): String = "There is already an account with the provided credential!"
    }
    object AccountBlocked : AuthState() {
        override fun toString(): String = "This account is blocked!"
    }
    object LoggedOut : AuthState()
    object Unknown : AuthState()
    data class NetworkError(val error: ErrorModel.NetworkError) : AuthState()
    object Unauthorized : AuthState()
}
