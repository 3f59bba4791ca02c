/*
 * Holds one tracked event and turns it into a string-keyed map with one entry per constructor
 * field.
 */
package analytics.tracking2

import java.util.Date
import java.util.UUID

class AnalyticsEvent(
    private val eventId: UUID,
    private val externalId: String?,
    private val eventType: String,
    private val eventTypeRevision: Int,
    private val dimensions: Map<String, Any>,
    private val localTimestamp: Date,
    private val ntpLocalTimestamp: Date?
) {
    fun toMap(): Map<String, Any?> {
        // Only eventId is converted, to its UUID string; the Date values and the dimensions map go
        // in unconverted, and an absent externalId or ntpLocalTimestamp stays as a null entry.
        return mapOf(
            "eventId" to eventId.toString(),
            "externalId" to externalId,
            "eventType" to eventType,
            "eventTypeRevision" to eventTypeRevision,
            "dimensions" to dimensions,
            "localTimestamp" to localTimestamp,
            "ntpLocalTimestamp" to ntpLocalTimestamp
        )
    }
}
