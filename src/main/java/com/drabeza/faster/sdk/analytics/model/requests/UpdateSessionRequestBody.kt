package com.drabeza.faster.sdk.analytics.model.requests

import com.drabeza.faster.sdk.analytics.model.GeoPoint

import java.util.Date
import java.util.UUID

/**
 * Request body for updating sessions
 *
 * @property sessionId session id
 * @property userId user id
 * @property geoPoint geolocation
 * @property sessionProperties session's parameters
 * @property localTimestamp timestamp (device's time)
 * @property ntpLocalTimestamp ntp timestamp
 */
internal class UpdateSessionRequestBody(
    val sessionId: UUID,
    val userId: String? = null,
    val geoPoint: GeoPoint? = null,
    val sessionProperties: Map<String, Any?> = emptyMap(),
    val localTimestamp: Date,
    val ntpLocalTimestamp: Date?) : RequestBody {

    /**
     * All keys are always present. The session id is sent as its string form, and geoPoint becomes
     * a nested latitude/longitude map or null when absent. Timestamps stay Date objects, and
     * ntpLocalTimestamp may be null.
     */
    override fun toMap(): Map<String, Any?> {

        return mapOf(
            "sessionId" to sessionId.toString(),
            "userId" to userId,
            "geoPoint" to geoPoint?.toMap(),
            "sessionProperties" to sessionProperties,
            "localTimestamp" to localTimestamp,
            "ntpLocalTimestamp" to ntpLocalTimestamp)
    }
}
