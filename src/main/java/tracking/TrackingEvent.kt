package tracking

import java.util.UUID

/**
 * An event as EventBuilder builds it: its id, the user it belongs to (if known), its type and
 * schema revision, and its properties.
 */
data class TrackingEvent(
    val id: UUID,
    val userId: String?,
    val type: String,
    val revision: Int,
    val properties: Map<String, Any>
)
