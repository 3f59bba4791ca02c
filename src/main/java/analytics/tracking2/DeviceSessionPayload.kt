/*
 * Describes one device session by combining device identity, platform details, optional
 * identifiers, location and property maps, and converts it to a map keyed by field name. Compared
 * with the metadata payload, it also holds the session id, the trackInstall and
 * createdInBackground flags, and an optional GeoPoint. The GeoPoint.toMap extension turns that
 * GeoPoint into its own nested map.
 */
package analytics.tracking2

import com.drabeza.faster.sdk.analytics.model.GeoPoint
import java.util.Date
import java.util.UUID

class DeviceSessionPayload(
    private val deviceId: UUID,
    private val sessionId: UUID,
    private val userId: String?,
    private val trackInstall: Boolean,
    private val platform: String,
    private val system: String,
    private val systemVersion: String,
    private val manufacturer: String?,
    private val deviceModel: String?,
    private val appVersion: String,
    private val sdkVersion: String?,
    private val vendorId: String?,
    private val advertisingId: String?,
    private val pushToken: String?,
    private val cloudId: String?,
    private val carrierId: String?,
    private val timezone: String,
    private val language: String,
    private val geoPoint: GeoPoint?,
    private val deviceProperties: Map<String, Any>,
    private val sessionProperties: Map<String, Any>,
    private val createdInBackground: Boolean,
    private val localTimestamp: Date,
    private val ntpLocalTimestamp: Date?
) {

    /**
     * Convert to a map.
     */
    fun toMap(): Map<String, Any?> {
        // Each of the 24 fields gets a key, so a missing optional value shows up as a null entry.
        // Both UUIDs become strings. geoPoint is the only nested conversion: a point with latitude
        // 1.5 and longitude 2.0 becomes {latitude=1.5, longitude=2.0}, and no location gives null.
        return mapOf(
            "deviceId" to deviceId.toString(),
            "sessionId" to sessionId.toString(),
            "userId" to userId,
            "trackInstall" to trackInstall,
            "platform" to platform,
            "system" to system,
            "systemVersion" to systemVersion,
            "manufacturer" to manufacturer,
            "deviceModel" to deviceModel,
            "appVersion" to appVersion,
            "sdkVersion" to sdkVersion,
            "vendorId" to vendorId,
            "advertisingId" to advertisingId,
            "pushToken" to pushToken,
            "cloudId" to cloudId,
            "carrierId" to carrierId,
            "timezone" to timezone,
            "language" to language,
            "geoPoint" to geoPoint?.toMap(),
            "deviceProperties" to deviceProperties,
            "sessionProperties" to sessionProperties,
            "createdInBackground" to createdInBackground,
            "localTimestamp" to localTimestamp,
            "ntpLocalTimestamp" to ntpLocalTimestamp
        )
    }
}
