/*
 * Describes a new session for an existing device and serializes it through toMap into a
 * string-keyed map whose keys match the property names. Unlike the device-creation body, almost
 * every descriptive field here is optional and defaults to null, including deviceProperties, so
 * only sessionId, deviceId, localTimestamp and ntpLocalTimestamp must be passed. UUIDs become
 * strings, an optional GeoPoint becomes a nested map, and Dates stay Date objects.
 */
package com.drabeza.faster.sdk.analytics.model.requests

import com.drabeza.faster.sdk.analytics.model.GeoPoint
import java.util.Date
import java.util.UUID

class CreateSessionRequestBody(
        sessionId: UUID,
        deviceId: UUID,
        userId: String? = null,
        geoPoint: GeoPoint? = null,
        systemVersion: String? = null,
        appVersion: String? = null,
        sdkVersion: String? = null,
        pushToken: String? = null,
        cloudId: String? = null,
        carrierId: String? = null,
        timezone: String? = null,
        language: String? = null,
        deviceProperties: Map<String, Any>? = null,
        sessionProperties: Map<String, Any> = mapOf(),
        createdInBackground: Boolean = false,
        localTimestamp: Date,
        ntpLocalTimestamp: Date?) : RequestBody {

    val sessionId: UUID
    val deviceId: UUID
    val userId: String?
    val geoPoint: GeoPoint?
    val systemVersion: String?
    val appVersion: String?
    val sdkVersion: String?
    val pushToken: String?
    val cloudId: String?
    val carrierId: String?
    val timezone: String?
    val language: String?
    val deviceProperties: Map<String, Any>?
    val sessionProperties: Map<String, Any>
    val createdInBackground: Boolean
    val localTimestamp: Date
    val ntpLocalTimestamp: Date?

    init {
        this.sessionId = sessionId
        this.deviceId = deviceId
        this.userId = userId
        this.geoPoint = geoPoint
        this.systemVersion = systemVersion
        this.appVersion = appVersion
        this.sdkVersion = sdkVersion
        this.pushToken = pushToken
        this.cloudId = cloudId
        this.carrierId = carrierId
        this.timezone = timezone
        this.language = language
        this.deviceProperties = deviceProperties
        this.sessionProperties = sessionProperties
        this.createdInBackground = createdInBackground
        this.localTimestamp = localTimestamp
        this.ntpLocalTimestamp = ntpLocalTimestamp
    }

    override fun toMap(): Map<String, Any?> {
        // Keys for null values are kept with a null value; for example a session created with only
        // the required arguments gives a map where userId, timezone and the other optional strings
        // map to null and createdInBackground maps to false.
        return mapOf(
            "sessionId" to sessionId.toString(),
            "deviceId" to deviceId.toString(),
            "userId" to userId,
            "geoPoint" to geoPoint?.toMap(),
            "systemVersion" to systemVersion,
            "appVersion" to appVersion,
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
