/*
 * Pairs a session id with its local timestamp and an optional second timestamp, and flattens them
 * into a three-entry map with the id as a string.
 */
package analytics.tracking2

import java.util.Date
import java.util.UUID

class SessionTimestamps(
    private val sessionId: UUID,
    private val localTimestamp: Date,
    private val ntpLocalTimestamp: Date?
) {
    /**
     * Convert to a map.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "sessionId" to sessionId.toString(),
            "localTimestamp" to localTimestamp,
            "ntpLocalTimestamp" to ntpLocalTimestamp
        )
    }
}
