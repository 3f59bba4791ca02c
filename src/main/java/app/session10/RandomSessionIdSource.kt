/*
 * Supplies a random UUID string as the session id and swaps in a fresh UUID on each refresh.
 */
package app.session10

import java.util.UUID

internal class RandomSessionIdSource : SessionIdSource {
    override var sessionId: String = UUID.randomUUID().toString()
        private set

    override fun refresh() { sessionId = UUID.randomUUID().toString() }
}
