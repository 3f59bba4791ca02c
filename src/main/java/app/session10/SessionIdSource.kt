/*
 * Contract for a readable session id that callers can regenerate through refresh.
 */
package app.session10

interface SessionIdSource {
    val sessionId: String
    fun refresh()
}
