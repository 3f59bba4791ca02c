/*
 * Captures the device, session and environment details sent when a device is registered, storing
 * each constructor argument in a read-only property and exposing them through toMap. The map uses
 * the property names as keys, converts both UUIDs to strings, nests the optional GeoPoint as its
 * own map and passes Dates, Booleans and the property maps through unchanged. Optional arguments
 * default to null, empty maps or false, so only the identifiers, trackInstall, platform, system
 * details, appVersion, timezone, language and both timestamps must be supplied, ntpLocalTimestamp
 * possibly as null.
 */
package com.drabeza.faster.sdk.analytics.model.requests

import com.drabeza.faster.sdk.analytics.model.GeoPoint
import java.util.Date
import java.util.UUID

class CreateDeviceRequestBody(
        deviceId: UUID,
        sessionId: UUID,
        userId: String? = null,
        trackInstall: Boolean,
        platform: String,
        system: String,
        systemVersion: String,
        manufacturer: String? = null,
        deviceModel: String? = null,
        appVersion: String,
        sdkVersion: String? = null,
        vendorId: String? = null,
        advertisingId: String? = null,
        pushToken: String? = null,
        cloudId: String? = null,
        carrierId: String? = null,
        timezone: String,
        language: String,
        geoPoint: GeoPoint? = null,
        deviceProperties: Map<String, Any> = mapOf(),
        sessionProperties: Map<String, Any> = mapOf(),
        createdInBackground: Boolean = false,
        localTimestamp: Date,
        ntpLocalTimestamp: Date?) : RequestBody {

    // Fields
    val deviceId: UUID
    val sessionId: UUID
    val userId: String?
    val trackInstall: Boolean
    val platform: String
    val system: String
    val systemVersion: String
    val manufacturer: String?
    val deviceModel: String?
    val appVersion: String
    val sdkVersion: String?
    val vendorId: String?
    val advertisingId: String?
    val pushToken: String?
    val cloudId: String?
    val carrierId: String?
    val timezone: String
    val language: String
    val geoPoint: GeoPoint?
    val deviceProperties: Map<String, Any>
    val sessionProperties: Map<String, Any>
    val createdInBackground: Boolean
    val localTimestamp: Date
    val ntpLocalTimestamp: Date?

    // Set Initializer Fields
    init {
        this.deviceId = deviceId
        this.sessionId = sessionId
        this.userId = userId
        this.trackInstall = trackInstall
        this.platform = platform
        this.system = system
        this.systemVersion = systemVersion
        this.manufacturer = manufacturer
        this.deviceModel = deviceModel
        this.appVersion = appVersion
        this.sdkVersion = sdkVersion
        this.vendorId = vendorId
        this.advertisingId = advertisingId
        this.pushToken = pushToken
        this.cloudId = cloudId
        this.carrierId = carrierId
        this.timezone = timezone
        this.language = language
        this.geoPoint = geoPoint
        // deviceProperties defaults to an empty map, so toMap yields an empty nested map here, not
        // null, when none are passed.
        this.deviceProperties = deviceProperties
        this.sessionProperties = sessionProperties
        this.createdInBackground = createdInBackground
        this.localTimestamp = localTimestamp
        this.ntpLocalTimestamp = ntpLocalTimestamp
    }

    /**
     * Every key is always present: a null optional value, such as a missing pushToken, becomes an
     * entry with a null value rather than being left out, so whatever consumes the map must accept
     * null values.
     */
    override fun toMap(): Map<String, Any?> {

        // geoPoint is converted with a safe call, so a null location yields a null entry instead
        // of a nested map; the two property maps are inserted as given, keeping their own keys
        // nested under deviceProperties and sessionProperties.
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
