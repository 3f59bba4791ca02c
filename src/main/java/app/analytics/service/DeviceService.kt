/*
 * Keeps the stored device record in step with the hardware, app and locale data read at runtime,
 * and queues the matching server requests. create registers a fresh device, starts a new session
 * and queues an essential POST, while refreshDevice and storeDevice detect changes and queue an
 * essential PUT. Each path publishes the device on a conflated channel, so observers registered
 * through observeCreatedDevices or observeUpdatedDevices see only the latest value if they fall
 * behind. DeviceManager is the shared state: the device id, new-install flag and stored data are
 * all read from and written to it.
 */
package app.analytics.service

import faster.sdk.CoroutineScopeHolder
import analytics.coroutines.observe
import analytics.queue.PersistentRequestQueue
import app.device.analytics.Device
import analytics.tracking2.DeviceMetadataPayload
import analytics.tracking2.DeviceSessionPayload
import analytics.tracking2.HttpMethods
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import app.cloud.CloudService
import app.device.DeviceManager
import app.deviceinfo.AdvertisingIdProvider
import app.deviceinfo.PackageInfoProvider
import app.deviceinfo.TimezoneProvider
import app.deviceinfo.VendorIdProvider
import app.deviceinfo.currentCarrier
import app.deviceinfo.currentLanguage
import app.logging2.filterNotNullValues
import com.drabeza.faster.sdk.analytics.model.requests.HttpMethod
import com.drabeza.faster.sdk.analytics.model.requests.RequestPriority
import app.logging2.CoroutineDispatchers
import app.truetime.TimeSource
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import com.drabeza.faster.sdk.analytics.model.DeviceData
import com.drabeza.faster.sdk.analytics.model.Session
import com.drabeza.faster.sdk.analytics.model.requests.Request
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.time.Clock
import java.util.Date

/**
 * Builds, persists, and updates device registration info; reads the current device.
 */
class DeviceService(
    private val lifecycleService: LifecycleService,
    private val context: Context,
    private val deviceStore: DeviceManager,
    private val sessionService: SessionManager,
    private val cloudService: CloudService,
    private val ntpService: TimeSource,
    private val queue: PersistentRequestQueue,
    private val dispatcherProvider: CoroutineDispatchers,
    private val clock: Clock = Clock.systemDefaultZone()
) {

    /**
     * Conflated, so a send never suspends and an unread device is replaced by the next one.
     */
    private val devices = Channel<Device>(Channel.CONFLATED)
    private val deviceEvents = Channel<Device>(Channel.CONFLATED)

    fun create(trackInstall: Boolean): Device {
        val device = createDevice()
        deviceStore.deviceData = DeviceData(device)
        // The send runs on a launched coroutine, so observers may receive the device after create
        // has returned.
        CoroutineScopeHolder.initialize().scope.launch {
            devices.send(device)
        }

        // The new session's id, user id, geo point and properties go into the creation payload
        // together with the device.
        val session = sessionService.startNewSession(true)
        queue.add(
            buildDeviceRequest(
                device = device,
                session = session,
                trackInstall = trackInstall,
                createdInBackground = lifecycleService.isInBackground(),
                localTimestamp = Date(clock.millis()),
                ntpLocalTimestamp = ntpService.currentDate()
            )
        )
        return device
    }


    /**
     * Without a transform the stored device is returned unchanged, and null comes back when
     * DeviceManager holds no device.
     */
    fun find(transform: ((Device) -> Device)? = null): Device? {
        return deviceStore.deviceInfo?.let { device ->
            transform?.invoke(device)
                ?: device
        }
    }

    // ----- Device management -----

    fun refreshDevice(): Boolean {
        val deviceId = deviceStore.deviceId
        val isNewDevice = deviceStore.isNewDevice
        val lastSeen = deviceStore.deviceData

        // There is nothing to refresh until create has stored data, so the method reports no
        // change.
        val current = lastSeen ?: return false

        // The push token and properties are not collected locally, so they are kept from the stored data
        val updated = collectDeviceData().copy(
            pushToken = current.pushToken,
            properties = current.properties
        )

        // When the fresh data equals the stored copy, nothing is stored, published or queued and
        // the result is false.
        if (current != updated) {


            // The id and new-install flag are re-read from DeviceManager rather than taken from
            // the stored data.
            storeDevice(
                Device(
                    id = deviceId,
                    data = updated,
                    isNewInstall = isNewDevice
                )
            )

            return true
        }

        return false
    }

    /**
     * A device whose data matches the stored copy is ignored, so calling this twice with the same
     * device queues a single PUT.
     */
    fun storeDevice(device: Device) {
        val model = DeviceData(device)
        if (model == deviceStore.deviceData) return

        deviceStore.deviceData = model
        // Observers of updates are notified before the PUT is queued.
        deviceEvents.trySend(device).isSuccess

        queue.add(
            buildDeviceUpdateRequest(
                device = device,
                localTimestamp = Date(clock.millis()),
                ntpLocalTimestamp = ntpService.currentDate()
            )
        )
    }

    private fun createDevice(): Device {
        return Device(
            id = deviceStore.deviceId,
            data = collectDeviceData(),
            isNewInstall = deviceStore.isNewDevice
        )
    }

    /**
     * All values are read afresh on each call, while platform and system are fixed strings.
     */
    @SuppressLint("HardwareIds")
    private fun collectDeviceData(): DeviceData {
        return DeviceData(
            platform = "ANDROID",
            system = "ANDROID_OS",
            systemVersion = Build.VERSION.RELEASE,
            manufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            appVersion = PackageInfoProvider.packageInfo(context).versionName,
            buildNumber = PackageInfoProvider.versionCode(context),
            sdkVersion = "0.3.15",
            vendorId = VendorIdProvider.vendorId(context),
            advertisingId = AdvertisingIdProvider.advertisingId(context),
            cloudId = cloudService.cloudId,
            timezone = TimezoneProvider.timezone(context),
            language = currentLanguage(),
            carrierId = currentCarrier(context)
        )
    }

    /**
     * The device id fills the {id} slot, so an id of x gives "v3/device/x". The payload is a
     * subset of the creation fields and leaves out platform, manufacturer, model, vendor id and
     * advertising id.
     */
    private fun buildDeviceUpdateRequest(
        device: Device,
        localTimestamp: Date,
        ntpLocalTimestamp: Date?
    ): Request {
        return Request(
            method = HttpMethod.valueOf(HttpMethods.putMethod.name),
            path = "v3/device/{id}".replace("{id}", device.id.toString()),
            body = DeviceMetadataPayload(
                deviceId = device.id,
                systemVersion = device.systemVersion,
                appVersion = device.appVersion,
                sdkVersion = device.sdkVersion,
                pushToken = device.pushToken,
                cloudId = device.cloudId,
                carrierId = device.carrierId,
                timezone = device.timezone,
                language = device.language,
                deviceProperties = device.properties,
                localTimestamp = localTimestamp,
                ntpLocalTimestamp = ntpLocalTimestamp
            ).toMap(),
            priority = RequestPriority.ESSENTIAL
        )
    }

    /**
     * Unlike the update request, this one adds the Logo-Required header and merges in session
     * data, with session properties passed through filterNotNullValues.
     */
    private fun buildDeviceRequest(
        device: Device,
        session: Session,
        trackInstall: Boolean,
        createdInBackground: Boolean,
        localTimestamp: Date,
        ntpLocalTimestamp: Date?
    ): Request {
        return Request(
            method = HttpMethod.valueOf(HttpMethods.postMethod.name),
            path = "v3/device",
            headers = listOf(LOGO_REQUIRED_HEADER),
            body = DeviceSessionPayload(
                deviceId = device.id,
                sessionId = session.id,
                userId = session.userId,
                trackInstall = trackInstall,
                platform = device.platform,
                system = device.system,
                systemVersion = device.systemVersion,
                manufacturer = device.manufacturer,
                deviceModel = device.deviceModel,
                appVersion = device.appVersion,
                sdkVersion = device.sdkVersion,
                vendorId = device.vendorId,
                advertisingId = device.advertisingId,
                pushToken = device.pushToken,
                cloudId = device.cloudId,
                carrierId = device.carrierId,
                timezone = device.timezone,
                language = device.language,
                geoPoint = session.geoPoint,
                deviceProperties = device.properties,
                sessionProperties = session.properties.filterNotNullValues(),
                createdInBackground = createdInBackground,
                localTimestamp = localTimestamp,
                ntpLocalTimestamp = ntpLocalTimestamp
            ).toMap(),
            priority = RequestPriority.ESSENTIAL
        )
    }

    /**
     * Observe the devices offered to [devices] (created) and execute the given [block].
     */
    fun observeCreatedDevices(block: (value: Device) -> Unit): Job =
        devices.observe(onReceive = block, dispatcher = dispatcherProvider.defaultDispatcher())

    /**
     * Observe the devices offered to [deviceEvents] (updated) and execute the given [block].
     */
    fun observeUpdatedDevices(block: (value: Device) -> Unit): Job =
        deviceEvents.observe(onReceive = block, dispatcher = dispatcherProvider.defaultDispatcher())

    companion object {
        // Attached only to the creation request built in buildDeviceRequest.
        private val LOGO_REQUIRED_HEADER: Pair<String, String> = "Logo-Required" to "true"
    }
}
