/*
 * Bundles a batch of events for one device and session, and toMap converts both UUIDs to strings
 * and each EventTracking to its own map, keeping the list order.
 */
package com.drabeza.faster.sdk.analytics.model.requests

import java.util.UUID

class EventTrackRequestBody(
        deviceId: UUID,
        sessionId: UUID,
        events: List<EventTracking>) : RequestBody {

    val deviceId: UUID
    val sessionId: UUID
    val events: List<EventTracking>

    init {
        this.deviceId = deviceId
        this.sessionId = sessionId
        this.events = events
    }

    override fun toMap(): Map<String, Any?> {
        return mapOf(
            "deviceId" to deviceId.toString(),
            "sessionId" to sessionId.toString(),
            "events" to events.map { item -> item.toMap() }
        )
    }
}
