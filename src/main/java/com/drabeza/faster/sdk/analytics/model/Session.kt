/*
 * Holds one analytics session record, serialized by Moshi through a generated adapter; only id,
 * geoPoint and startedAt lack defaults, so the rest may be omitted on construction.
 */
package com.drabeza.faster.sdk.analytics.model

import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

@JsonClass(generateAdapter = true)
data class Session(
    val id: UUID,
    val userId: String? = null,
    val geoPoint: GeoPoint?,
    val properties: Map<String, Any?> = mapOf(),
    val createdInBackground: Boolean = false,
    val startedAt: Date,
    val ntpStartedAt: Date? = null,
    val updatedAt: Date? = null,
    val ntpUpdatedAt: Date? = null,
    val closed: Boolean = false,
    val remotelyPersisted: Boolean = false,
)
