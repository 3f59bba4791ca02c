/*
 * Contract for reading and writing session, access and refresh tokens, where only the session
 * token is nullable.
 */
package auth.token

interface TokenStorage {
    fun setSessionToken(value: String?)
    fun setAccessToken(value: String)
    fun setRefreshToken(value: String)
    fun getSessionToken(): String?
    fun getAccessToken(): String
    fun getRefreshToken(): String
    fun clear()
}
