package app.session3

/**
 * Ends the signed-in session: [SessionLogoutHandler] implements it by clearing every per-user store.
 */
interface SessionManager {
    fun logout()
}
