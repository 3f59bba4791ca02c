package auth2

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the session of the user.
 */

interface SessionRefresher {
    /**
     * The remember-me choice and the caller's coroutine scope are passed through to the refresh.
     */
    suspend fun refreshSession(shouldRememberMe: Boolean, requestScope: CoroutineScope?)
}
