/*
 * Carries session-level data with no device details and flattens it to a map. The session id
 * becomes a string, and an optional GeoPoint becomes a nested latitude/longitude map, or null when
 * there is none.
 */
package analytics.tracking2

import com.drabeza.faster.sdk.analytics.model.GeoPoint
import java.util.Date
import java.util.UUID

class SessionDataPayload(
    private val sessionId: UUID,
    private val userId: String?,
    private val geoPoint: GeoPoint?,
    private val sessionProperties: Map<String, Any>,
    private val localTimestamp: Date,
    private val ntpLocalTimestamp: Date?
) {
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "sessionId" to sessionId.toString(),
            "userId" to userId,
            "geoPoint" to geoPoint?.toMap(),
            "sessionProperties" to sessionProperties,
            "localTimestamp" to localTimestamp,
            "ntpLocalTimestamp" to ntpLocalTimestamp
        )
    }
}
