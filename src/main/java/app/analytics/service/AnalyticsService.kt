/*
 * Starts the analytics SDK: constructing it schedules the periodic request job, and startSession
 * decides whether this launch is an install, a reinstall or an ordinary open. startSession chooses
 * its path by whether DeviceManager already holds device data. It then notifies the session
 * manager of the lifecycle and starts the request worker and then the session worker. The injected
 * session, device and event services stay public for callers.
 */
package app.analytics.service

import android.content.Context
import analytics.state.SdkState
import app.device.DeviceManager
import app.json.DateAdapter
import app.json.EnumAdapter
import app.json.PairAdapter
import app.logger.Logger
import com.drabeza.faster.sdk.analytics.model.serialization.FasterJsonAdapterFactory
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import com.drabeza.faster.sdk.analytics.worker.request.RequestScheduler
import com.drabeza.faster.sdk.analytics.worker.request.RequestWorker
import com.drabeza.faster.sdk.analytics.worker.session.SessionWorker
import com.squareup.moshi.Moshi

class AnalyticsService internal constructor(
    context: Context,
    bufferFlushInterval: Long?,
    requestJobScheduler: RequestScheduler,
    private val lifecycleService: LifecycleService,
    private val deviceStore: DeviceManager,
    private val requestWorker: RequestWorker,
    private val sessionWorker: SessionWorker,
    val sessionService: SessionManager,
    val deviceService: DeviceService,
    val eventService: EventService
) {
    init {
        Logger.i("Faster SDK [Analytics] started...")
        // Runs in init, so each constructed instance schedules the job once; a null interval is
        // passed to the scheduler unchanged.
        requestJobScheduler.schedule(context, bufferFlushInterval)
    }

    fun startSession(trackInstall: Boolean): SdkState {
        // With no stored device data, a device is created and the result is INSTALL or REINSTALL;
        // otherwise the existing device is refreshed and the result is OPEN.
        val sessionStartType = if (deviceStore.deviceData == null) resolveInstallType(trackInstall)
        else handleOpenSession()

        // Called after the device step on both paths and before either worker starts.
        sessionService.onLifecycleChanged()

        requestWorker.start()
        sessionWorker.start()

        return sessionStartType
    }

    private fun resolveInstallType(trackInstall: Boolean): SdkState {
        val deviceData = deviceService.create(trackInstall)
        Logger.d("New device: ${deviceData.id}")
        // deviceService.create reports through isNewInstall whether the new record counts as an
        // install, and false gives REINSTALL.
        return if (deviceData.isNewInstall) SdkState.INSTALL
        else SdkState.REINSTALL
    }

    private fun handleOpenSession(): SdkState {
        // The session is rotated only when refreshDevice returns true and the app is in the
        // foreground; the result is OPEN in every case.
        if (deviceService.refreshDevice()) {
            if (lifecycleService.isInForeground()) {
                sessionService.rotateSession()
            }
        }
        return SdkState.OPEN
    }

    companion object {
        /**
         * Shared Moshi instance with the date and enum adapters and the SDK's model adapters (the session's UUID id)
         * and the queued requests' headers;
         * the factory uses it by default.
         */
        val moshi: Moshi = Moshi.Builder()
            .add(DateAdapter())
            .add(EnumAdapter())
            .add(FasterJsonAdapterFactory())
            .add(PairAdapter())
            .build()
    }
}
