/*
 * Builds an AnalyticsService from its configuration and wires every collaborator through default
 * parameters, so a caller or test can replace any one of them. Defaults are evaluated in
 * declaration order, so later defaults reuse earlier ones. The dispatcher provider feeds the
 * lifecycle service, request worker, session manager, device service and session worker. The
 * storage manager feeds the cloud service, device manager and session checkpoints. One persistent
 * request queue is shared by the request worker, session manager, device service and event
 * service.
 */
package app.analytics.service

import android.content.Context
import app.device.DeviceManager
import com.drabeza.faster.sdk.analytics.persistence.SessionStore
import app.cloud.CloudService
import app.http.HttpConfiguration
import app.logging2.CoroutineDispatchers
import storage.fallback.StorageManager
import app.truetime.TrueTimeNtpService
import analytics.facade.FeatureConfiguration
import analytics.queue.PersistentRequestQueue
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import com.drabeza.faster.sdk.analytics.worker.request.RequestScheduler
import com.drabeza.faster.sdk.analytics.worker.request.RequestWorker
import com.drabeza.faster.sdk.analytics.worker.request.RequestWorkerFactory
import com.drabeza.faster.sdk.analytics.worker.session.SessionConfig
import com.drabeza.faster.sdk.analytics.worker.session.SessionWorker
import com.squareup.moshi.Moshi
import faster.sdk.CoroutineScopeHolder
import java.time.Clock

/**
 * Holds no state of its own; each call to create constructs a new AnalyticsService, and that
 * service's init schedules the request job.
 */
object AnalyticsServiceFactory {

    /**
     * A default can only read parameters declared before it, which fixes this order. An overridden
     * argument flows into every later default that names it, so passing a custom persistentQueue
     * reaches the default requestWorker, sessionService, deviceService and eventService. The moshi
     * default is shared by deviceStore and sessionStore. sessionStore is built on a StorageService
     * from a different package, not on storageService. The session checkpoints combine the system
     * default zone clock with the NTP service. requestBufferFlushInterval becomes the service's
     * bufferFlushInterval.
     */
    fun create(
        context: Context,
        sessionConfiguration: SessionConfig,
        featureConfiguration: FeatureConfiguration,
        httpConfiguration: HttpConfiguration,
        requestBufferFlushInterval: Long?,
        moshi: Moshi = AnalyticsService.moshi,
        requestJobScheduler: RequestScheduler = RequestScheduler,
        dispatcherProvider: CoroutineDispatchers = CoroutineScopeHolder.initialize().dispatcherProvider,
        lifecycleService: LifecycleService = LifecycleService.getInstance(dispatcherProvider),
        storageService: StorageManager = StorageManager.getOrCreate(context),
        ntpService: TrueTimeNtpService = TrueTimeNtpService.getOrCreate(),
        cloudService: CloudService = CloudService(context, featureConfiguration, storageService),
        deviceStore: DeviceManager = DeviceManager(context, storageService, moshi),
        sessionStore: SessionStore = SessionStore(com.drabeza.faster.sdk.services.storage.StorageService.getInstance(context), moshi),
        persistentQueue: PersistentRequestQueue = PersistentRequestQueue.getOrCreate(context),
        requestWorker: RequestWorker = RequestWorkerFactory.createWorker(
            context = context,
            dispatcherProvider = dispatcherProvider,
            httpConfiguration = httpConfiguration,
            persistentRequestQueue = persistentQueue
        ),
        sessionClock: SessionCheckpoints = SessionCheckpoints(
            clock = Clock.systemDefaultZone(),
            ntpService = ntpService,
            storage = storageService,
            configuration = sessionConfiguration
        ),
        sessionService: SessionManager = SessionManager(
            lifecycleService = lifecycleService,
            sessionStore = sessionStore,
            queue = persistentQueue,
            sessionClock = sessionClock,
            dispatcherProvider = dispatcherProvider,
            keepSessionsOpenedInBackground = featureConfiguration.keepSessionsOpenedInBackground
        ),
        deviceService: DeviceService = DeviceService(
            lifecycleService = lifecycleService,
            context = context,
            deviceStore = deviceStore,
            sessionService = sessionService,
            cloudService = cloudService,
            ntpService = ntpService,
            queue = persistentQueue,
            dispatcherProvider = dispatcherProvider
        ),
        eventService: EventService = EventService(
            deviceStore = deviceStore,
            sessionService = sessionService,
            ntpService = ntpService,
            queue = persistentQueue,
            lifecycleService = lifecycleService
        ),
        sessionWorker: SessionWorker = SessionWorker(
            lifecycleService = lifecycleService,
            sessionService = sessionService,
            eventService = eventService,
            configuration = sessionConfiguration,
            dispatcherProvider = dispatcherProvider
        )
    ): AnalyticsService = AnalyticsService(
        context = context,
        bufferFlushInterval = requestBufferFlushInterval,
        requestJobScheduler = requestJobScheduler,
        lifecycleService = lifecycleService,
        deviceStore = deviceStore,
        requestWorker = requestWorker,
        sessionWorker = sessionWorker,
        sessionService = sessionService,
        deviceService = deviceService,
        eventService = eventService
    )
}
