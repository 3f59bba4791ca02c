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
        // userId is passed as-is so a null user stays a null value,
        // like the other payloads.
        return mapOf(
            "deviceId" to deviceId.toString(),
            "sessionId" to sessionId.toString(),
            "userId" to userId,
            "events" to events.map { it.toMap() }
        )
    }
}
