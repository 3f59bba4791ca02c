/*
 * Combines a session's identity with device details and flattens them into a map keyed by field
 * name. Most device fields here are nullable, deviceProperties included, so a caller can fill in
 * only the values it has. sessionProperties, createdInBackground and localTimestamp must always be
 * given, and buildNumber appears only in this payload.
 */
package analytics.tracking2

import com.drabeza.faster.sdk.analytics.model.GeoPoint
import java.util.Date
import java.util.UUID

class SessionPayload(
    private val sessionId: UUID,
    private val deviceId: UUID,
    private val userId: String?,
    private val geoPoint: GeoPoint?,
    private val systemVersion: String?,
    private val appVersion: String?,
    private val buildNumber: String?,
    private val sdkVersion: String?,
    private val pushToken: String?,
    private val cloudId: String?,
    private val carrierId: String?,
    private val timezone: String?,
    private val language: String?,
    private val deviceProperties: Map<String, Any>?,
    private val sessionProperties: Map<String, Any>,
    private val createdInBackground: Boolean,
    private val localTimestamp: Date,
    private val ntpLocalTimestamp: Date?
) {
    /**
     * Convert to a map.
     */
    fun toMap(): Map<String, Any?> {
        // Missing values are kept as null entries rather than dropped, so the result always has
        // all 18 keys. Both UUIDs become strings, and geoPoint becomes a nested latitude/longitude
        // map.
        return mapOf(
            "sessionId" to sessionId.toString(),
            "deviceId" to deviceId.toString(),
            "userId" to userId,
            "geoPoint" to geoPoint?.toMap(),
            "systemVersion" to systemVersion,
            "appVersion" to appVersion,
            "buildNumber" to buildNumber,
            "sdkVersion" to sdkVersion,
            "pushToken" to pushToken,
            "cloudId" to cloudId,
            "carrierId" to carrierId,
            "timezone" to timezone,
            "language" to language,
            "deviceProperties" to deviceProperties,
            "sessionProperties" to sessionProperties,
            "createdInBackground" to createdInBackground,
            "localTimestamp" to localTimestamp,
            "ntpLocalTimestamp" to ntpLocalTimestamp
        )
    }
}
