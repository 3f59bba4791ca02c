package com.drabeza.faster.sdk.analytics.model.requests

import java.util.Date
import java.util.UUID

/**
 * Body for device updates to the server
 *
 * @property deviceId device id (uuid)
 * @property systemVersion OS version platform/version
 * @property appVersion app version
 * @property sdkVersion SDK version
 * @property pushToken push notification token
 * @property cloudId cloud id
 * @property carrierId mobile carrier id
 * @property timezone timezone id
 * @property language language
 * @property deviceProperties device's parameters
 * @property localTimestamp timestamp (device's time)
 * @property ntpLocalTimestamp ntp timestamp
 */
internal class UpdateDeviceRequestBody(
    val deviceId: UUID,
    val systemVersion: String,
    val appVersion: String,
    val sdkVersion: String? = null,
    val pushToken: String? = null,
    val cloudId: String? = null,
    val carrierId: String? = null,
    val timezone: String,
    val language: String,
    val deviceProperties: Map<String, Any?> = emptyMap(),
    val localTimestamp: Date,
    val ntpLocalTimestamp: Date?
) : RequestBody {

    /**
     * Every key is always present, even when its value is null, so optional fields such as
     * pushToken or sdkVersion are sent as explicit nulls rather than left out. The device id
     * becomes its string form, while both timestamps stay Date objects, and the ntp one may be
     * null when no ntp time is known.
     */
    override fun toMap(): Map<String, Any?> {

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
            "ntpLocalTimestamp" to ntpLocalTimestamp)
    }
}
