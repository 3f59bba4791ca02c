/*
 * Describes one tracked event and flattens it through toMap into a string-keyed map; it implements
 * RequestBody itself, so a batch body can convert each event with the same call.
 */
package com.drabeza.faster.sdk.analytics.model.requests

import java.util.Date
import java.util.UUID

class EventTracking(
        eventId: UUID,
        externalId: String? = null,
        eventType: String,
        eventTypeRevision: Int = 1,
        dimensions: Map<String, Any> = mapOf(),
        localTimestamp: Date,
        ntpLocalTimestamp: Date?) : RequestBody {

    // Fields
    val eventId: UUID
    val externalId: String?
    val eventType: String
    /**
     * Defaults to 1 when the caller passes no revision.
     */
    val eventTypeRevision: Int
    /**
     * Dimensions default to an empty map and are placed in the output as given, so an event
     * without dimensions still yields an empty nested map, not null.
     */
    val dimensions: Map<String, Any>
    val localTimestamp: Date
    val ntpLocalTimestamp: Date?

    // Initializer
    init {
        this.eventId = eventId
        this.externalId = externalId
        this.eventType = eventType
        this.eventTypeRevision = eventTypeRevision
        this.dimensions = dimensions
        this.localTimestamp = localTimestamp
        this.ntpLocalTimestamp = ntpLocalTimestamp
    }

    override fun toMap(): Map<String, Any?> {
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
