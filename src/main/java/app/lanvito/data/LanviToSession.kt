/*
 * Resetting the session and checking storage suspend, while clearing and checking validity run
 * synchronously.
 */
package app.lanvito.data

interface LanviToSession {

    suspend fun resetSession()

    fun clearSession()

    suspend fun isSessionStored(): Boolean

    fun isSessionValid(): Boolean
}
