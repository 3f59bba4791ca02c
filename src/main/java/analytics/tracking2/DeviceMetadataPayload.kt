/*
 * Carries device-level metadata, such as versions, tokens, locale, custom properties and
 * timestamps, and flattens it into a map keyed by field name.
 */
package analytics.tracking2

import java.util.Date
import java.util.UUID

class DeviceMetadataPayload(
    private val deviceId: UUID,
    private val systemVersion: String,
    private val appVersion: String,
    private val sdkVersion: String?,
    private val pushToken: String?,
    private val cloudId: String?,
    private val carrierId: String?,
    private val timezone: String,
    private val language: String,
    private val deviceProperties: Map<String, Any>,
    private val localTimestamp: Date,
    private val ntpLocalTimestamp: Date?
) {
    /**
     * Builds a new map on each call, and only deviceId is turned into a string. Nullable fields
     * such as sdkVersion, pushToken, cloudId, carrierId and ntpLocalTimestamp still get their
     * keys, holding null, rather than being left out.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "deviceId" to deviceId.toString(),
            "systemVersion" to systemVersion,
            "appVersion" to appVersion,
            "sdkVersion" to sdkVersion,
            "pushToken" to pushToken,
            "cloudId" to cloudId,
            "carrierId" to carrierId,
            "timezone" to timezone,
            "language" to language,
            "deviceProperties" to deviceProperties,
            "localTimestamp" to localTimestamp,
            "ntpLocalTimestamp" to ntpLocalTimestamp
        )
    }
}
