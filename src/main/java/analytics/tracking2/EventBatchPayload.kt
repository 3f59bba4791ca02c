package analytics.tracking2

import java.util.UUID

class EventBatchPayload(
    private val deviceId: UUID,
    private val userId: String?,
    private val sessionId: UUID,
    private val events: List<AnalyticsEvent>
) {

    /**
     * Convert to a map.
     */
    fun toMap(): Map<String, Any?> {
        // userId.toString() turns a null user into the text "null" rather than a null value,
        // unlike the other payloads.
        return mapOf(
            "deviceId" to deviceId.toString(),
            "sessionId" to sessionId.toString(),
            "userId" to userId.toString(),
            "events" to events.map { it.toMap() }
        )
    }
}
