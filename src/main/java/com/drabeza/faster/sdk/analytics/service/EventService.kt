/*
 * Records analytics events by stamping each with local and NTP times and tagging it with the
 * current device and session ids, then placing it in a DispatchBuffer instead of sending it at
 * once. The buffer's dispatcher receives batches of these wrapped events, splits each batch by
 * device and session, and enqueues one low-priority track request per pair on the persistent
 * request queue. register asks SessionService.push for the session before buffering, so a session
 * the server has not yet been told about gets its create request queued first.
 */
package com.drabeza.faster.sdk.analytics.service

import com.drabeza.faster.sdk.analytics.model.Event
import com.drabeza.faster.sdk.analytics.model.requests.EventTrackRequestBody
import com.drabeza.faster.sdk.analytics.model.requests.EventTracking
import com.drabeza.faster.sdk.analytics.model.requests.EventTrackingWrapper
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.drabeza.faster.sdk.analytics.model.requests.RequestPriority
import com.drabeza.faster.sdk.analytics.persistence.DeviceStore
import com.drabeza.faster.sdk.extensions.systemCurrentDate
import com.drabeza.faster.sdk.services.http.FasterServerAPI
import com.drabeza.faster.sdk.services.ntp.NtpService
import com.drabeza.faster.sdk.services.queue.PersistentRequestQueue
import com.drabeza.faster.sdk.util.Dispatch
import com.drabeza.faster.sdk.util.DispatchBuffer
import java.util.UUID

class EventService(private val deviceStore: DeviceStore,
                   private val sessionService: SessionService,
                   private val ntpService: NtpService,
                   private val queue: PersistentRequestQueue) {

    private val buffer: DispatchBuffer<EventTrackingWrapper> = DispatchBuffer(
            dispatcher = object : Dispatch<EventTrackingWrapper> {
                // One batch can hold events from more than one session, for example after a reset,
                // so it is grouped by (deviceId, sessionId); a batch for sessions A, A, B yields
                // two requests, one with two events and one with one.
                override fun handle(elements: List<EventTrackingWrapper>) {
                    val groups = elements.groupBy { wrapper ->
                        Pair(wrapper.deviceId, wrapper.sessionId)
                    }
                    for ((ids, events) in groups) {
                        val (deviceId, sessionId) = ids
                        send(Request(method = FasterServerAPI.TRACK_EVENTS_METHOD,
                                path = "v1/event",
                                body = EventTrackRequestBody(deviceId,
                                        sessionId,
                                        events.map { it.event }).toMap(),
                                priority = RequestPriority.LOW))
                    }
                }
            })

    fun register(event: Event) {
        // With no stored device the event is dropped silently. Otherwise push returns the stored
        // session, creating one if needed, and queues its create request if it was never sent.
        deviceStore.device?.let { device ->
            val session = sessionService.push(device)
            val wrapper = wrap(device.id, session.id, buildTrackEvent(event))
            buffer.put(wrapper)
        }
    }

    private fun buildTrackEvent(event: Event): EventTracking = buildTrackEvent(event.id,
            event.externalId,
            event.type,
            event.revision,
            event.dimensions)

    /**
     * Both timestamps are taken when the event is registered, not when the buffer dispatches it.
     * The NTP time may be null if NtpService has none.
     */
    private fun buildTrackEvent(eventId: UUID, externalId: String? = null, eventType: String,
                                eventTypeRevision: Int, dimensions: Map<String, Any>): EventTracking =
            EventTracking(id = eventId,
                    externalId = externalId,
                    type = eventType,
                    typeRevision = eventTypeRevision,
                    dimensions = dimensions,
                    localTimestamp = systemCurrentDate(),
                    ntpLocalTimestamp = ntpService.now())

    private fun wrap(deviceId: UUID, sessionId: UUID,
                     eventTracking: EventTracking): EventTrackingWrapper =
            EventTrackingWrapper(deviceId = deviceId,
                    sessionId = sessionId,
                    event = eventTracking)

    private fun send(request: Request) = queue.add(request)

}
