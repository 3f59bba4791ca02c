/*
 * Buffers tracked events and turns each flushed batch into one LOW-priority request per device,
 * user and session combination. track converts a TrackingEvent and puts it in a DispatchBuffer
 * that is given this object as its BatchHandler, and handle then groups the batch and queues the
 * requests on the persistent queue. Construction also replaces the process-wide uncaught exception
 * handler, so that buffered events are dispatched before a crash proceeds.
 */
package app.analytics.service

import analytics.queue.PersistentRequestQueue
import tracking.TrackingEvent
import analytics.tracking2.AnalyticsEvent
import analytics.tracking2.EventBatchPayload
import analytics.tracking2.EventContext
import analytics.tracking2.HttpMethods
import app.device.DeviceManager
import com.drabeza.faster.sdk.analytics.model.requests.HttpMethod
import com.drabeza.faster.sdk.analytics.model.requests.RequestPriority
import app.logging.Logger
import app.truetime.TimeSource
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import com.drabeza.faster.sdk.analytics.worker.request.BatchHandler
import com.drabeza.faster.sdk.analytics.worker.request.DispatchBuffer
import com.drabeza.faster.sdk.analytics.model.requests.Request
import java.time.Clock
import java.util.Date
import java.util.UUID

/**
 * Collects analytics events, dispatches them when the app crashes, and sends buffered
 * batches grouped by device, user, and session.
 */
class EventService(
    private val deviceStore: DeviceManager,
    private val sessionService: SessionManager,
    private val ntpService: TimeSource,
    private val queue: PersistentRequestQueue,
    lifecycleService: LifecycleService,
    private val clock: Clock = Clock.systemDefaultZone()
) : BatchHandler<EventContext> {

    private val buffer: DispatchBuffer<EventContext> = DispatchBuffer(
        lifecycleService = lifecycleService,
        dispatcher = this,
        clock = clock
    )

    init {
        installCrashHandler()
    }

    private fun installCrashHandler() {
        try {

            // The earlier handler is kept so the new one can chain to it. When it is null, nothing
            // runs after the dispatch.
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

            Thread.setDefaultUncaughtExceptionHandler(
                object : Thread.UncaughtExceptionHandler {
                    override fun uncaughtException(thread: Thread, exception: Throwable) {
                        Logger.i("Dispatching events because app crashed");
                        // This runs on the crashing thread before the earlier handler, which may
                        // end the process, so the buffer gets its chance to dispatch first.
                        buffer.dispatch();
                        defaultUncaughtExceptionHandler?.uncaughtException(thread, exception);
                    }
                })

        } catch (ex: Exception) {
            Logger.e("Error while setting default uncaught exception handler", ex);
        }
    }

    fun track(event: TrackingEvent) {
        // Events are dropped silently while no device is stored.
        val device = deviceStore.deviceInfo ?: return
        val session = sessionService.registerDevice(device)

        buffer.put(
            EventContext(
                deviceId = device.id,
                userId = session.userId,
                sessionId = session.id,
                event = event.toEventModel()
            )
        )
    }

    /**
     * groupBy keeps the order in which keys first appear and the order within each group. For
     * example, A(d,u1,s), B(d,u2,s) and C(d,u1,s) yield two requests, [A, C] then [B].
     */
    override suspend fun handle(elements: List<EventContext>) {
        elements
            .groupBy { Triple(it.deviceId, it.userId, it.sessionId) }
            .map { it.toRequestBody() }
            .forEach { sendEvents(it) }
    }

    /**
     * Uses LOW priority, below the ESSENTIAL device requests, and suspends until addSus returns.
     */
    private suspend fun sendEvents(requestBody: Map<String, Any?>): Long {
        return queue.addSus(
            Request(
                method = HttpMethod.valueOf(HttpMethods.replaceMethod.name),
                path = "v3/event",
                body = requestBody,
                priority = RequestPriority.LOW
            )
        )
    }

    private fun Map.Entry<Triple<UUID, String?, UUID>, List<EventContext>>.toRequestBody(): Map<String, Any?> {
        val (deviceId, userId, sessionId) = getGroupKey()
        return EventBatchPayload(
            deviceId = deviceId,
            userId = userId,
            sessionId = sessionId,
            events = getEvents()
        ).toMap()
    }

    /**
     * Both timestamps are taken when track runs, not when the batch is sent.
     */
    private fun TrackingEvent.toEventModel(): AnalyticsEvent {
        return AnalyticsEvent(
            eventId = id,
            externalId = userId,
            eventType = type,
            eventTypeRevision = revision,
            dimensions = properties,
            localTimestamp = Date(clock.millis()),
            ntpLocalTimestamp = ntpService.currentDate()
        )
    }
}
