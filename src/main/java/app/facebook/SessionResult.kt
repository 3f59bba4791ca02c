/*
 * Models a session check's outcome: Success with the token and optional user fields, or one of
 * five outcomes carrying no data.
 */
package app.facebook

sealed class SessionResult {
    data class Success(
        val token: String,
        val id: String?,
        val email: String?,
        val userName: String?
    ) : SessionResult()

    object LoggedOut : SessionResult()
    object Expired : SessionResult()
    object Invalid : SessionResult()
    object Unauthorized : SessionResult()
    object Pending : SessionResult()

}
