/*
 * Builds and wires together the analytics services, then starts tracking on request. The
 * constructor gets shared singletons for time, storage, configuration and the request worker. It
 * then creates the device and session stores and the cloud, session, device and event services,
 * handing each the one queue taken from the request worker. Callers get the services through
 * getters. The suspend init(trackInstall) sets up or refreshes the device and session, then starts
 * the request and session workers.
 */
package com.drabeza.faster.sdk.analytics.service

import android.content.Context

import com.drabeza.faster.sdk.analytics.model.serialization.FasterJsonAdapterFactory
import com.drabeza.faster.sdk.analytics.persistence.DeviceStore
import com.drabeza.faster.sdk.analytics.persistence.SessionStore
import com.drabeza.faster.sdk.analytics.worker.request.RequestWorker
import com.drabeza.faster.sdk.analytics.worker.session.SessionWorker
import com.drabeza.faster.sdk.configuration.FasterConfiguration
import com.drabeza.faster.sdk.services.cloud.CloudService
import com.drabeza.faster.sdk.services.configuration.ConfigurationService
import com.drabeza.faster.sdk.services.lifecycle.LifecycleService
import com.drabeza.faster.sdk.services.lifecycle.LifecycleState
import com.drabeza.faster.sdk.services.ntp.TrueTimeNtpService
import com.drabeza.faster.sdk.services.queue.PersistentRequestQueue
import com.drabeza.faster.sdk.services.request.RequestJobScheduler
import com.drabeza.faster.sdk.services.storage.StorageService
import com.drabeza.faster.sdk.util.Log
import com.squareup.moshi.Moshi

import kotlinx.coroutines.newSingleThreadContext

class AnalyticsService(private val context: Context,
                       private val lifecycleService: LifecycleService,
                       presetConfiguration: FasterConfiguration? = null) {
    /**
     * Companion members are shared by every AnalyticsService instance: two named single-thread
     * coroutine contexts and one Moshi built with FasterJsonAdapterFactory.
     */
    companion object {
        internal var fasterCoroutineContext = newSingleThreadContext("faster_thread_pool")
        internal var subscriberCoroutineContext = newSingleThreadContext("faster_subscriber_thread_pool")
        internal val moshi = Moshi.Builder()
                .add(FasterJsonAdapterFactory())
                .build()
    }

    private val ntpService: TrueTimeNtpService
    private val storageService: StorageService
    private val configurationService: ConfigurationService
    private val cloudService: CloudService
    private val deviceStore: DeviceStore
    private val sessionStore: SessionStore
    private val lastCheckpoint: Long?
    private val requestWorker: RequestWorker
    private val persistentQueueService: PersistentRequestQueue
    private val sessionService: SessionService
    private val deviceService: DeviceService
    private val eventService: EventService
    private val sessionWorker: SessionWorker

    /**
     * Order matters here. The feature configuration must exist before CloudService, the queue
     * before the services that take it, and sessionService before deviceService, which receives
     * it.
     */
    init {
        Log.info("Faster SDK [Analytics] started...")

        ntpService = TrueTimeNtpService.getInstance(context)

        storageService = StorageService.getInstance(context)
        configurationService = ConfigurationService.getInstance(context, presetConfiguration)

        val configuration = configurationService.feature()
        cloudService = CloudService(context, configuration, storageService)

        deviceStore = DeviceStore(context, storageService, moshi)
        sessionStore = SessionStore(storageService, moshi)
        lastCheckpoint = sessionStore.checkpoint

        requestWorker = RequestWorker.getInstance(context)
        // The session, device and event services all receive this same queue object exposed by the
        // request worker.
        persistentQueueService = requestWorker.queue

        val sessionConfiguration = configurationService.session()
        sessionService = SessionService(lifecycleService, sessionStore, ntpService,
                persistentQueueService, sessionConfiguration)

        deviceService = DeviceService(lifecycleService, context, deviceStore, sessionService,
                cloudService, ntpService, persistentQueueService)

        eventService = EventService(deviceStore, sessionService, ntpService, persistentQueueService)

        val sessionConfig = configurationService.session()
        // The session worker is built last with this instance and the session configuration.
        sessionWorker = SessionWorker(this, sessionConfig)

        // The request job is scheduled when the service is constructed, before init is called.
        RequestJobScheduler.schedule(context)
    }

    fun getDeviceService(): DeviceService {
        return deviceService
    }

    fun getSessionService(): SessionService {
        return sessionService
    }

    fun getEventService(): EventService {
        return eventService
    }

    /**
     * State is read before any device work, so the foreground check below uses the state at call
     * time, not after the suspend calls.
     */
    suspend fun init(trackInstall: Boolean) {
        val currentState = lifecycleService.state
        // No stored device data means a first run. A new device is created with trackInstall
        // passed through, and no refresh or reset happens.
        if (deviceStore.data == null) {
            val device = deviceService.create(trackInstall)
            Log.debug( "New device: ${device.id}")

            sessionService.refresh()
            requestWorker.start(context)
            sessionWorker.start()
            return
        }

        // For an existing device, refresh returns whether the device was refreshed; that result
        // decides whether a session reset is needed.
        val refreshed = deviceService.refresh()

        // A refreshed device while in foreground starts a new session
        if (refreshed && currentState == LifecycleState.FOREGROUND) {
            sessionService.reset()
        }

        // Both paths end the same way: refresh the session, then start the request worker and the
        // session worker, in that order.
        sessionService.refresh()
        requestWorker.start(context)
        sessionWorker.start()
    }
}
