package app.analytics.service

import analytics.facade.SdkFacade
import analytics.queue.PersistentRequestQueue
import analytics.tracking1.AnalyticsSession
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
import app.http2.CachePolicy
import app.logging2.CoroutineDispatchers
import app.truetime.TimeSource
import com.drabeza.faster.sdk.analytics.lifecycle.LifecycleService
import com.drabeza.faster.sdk.analytics.model.DeviceData
import com.drabeza.faster.sdk.analytics.model.Session
import com.drabeza.faster.sdk.analytics.model.requests.Request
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
     * Conflated channel: only the latest created device is kept, so a slow receiver sees the
     * newest value and earlier unread ones are dropped.
     */
    private val devices = Channel<AnalyticsSession>(Channel.CONFLATED)
    /**
     * Also conflated; storeDevice uses offer, which never suspends, so an unread update is
     * replaced by the next one.
     */
    private val deviceEvents = Channel<AnalyticsSession>(Channel.CONFLATED)

    /**
     * Stores the device before starting the session and queuing the POST, so anything that reads
     * the device store while the request waits already finds it.
     */
    fun create(trackInstall: Boolean): AnalyticsSession {
        val device = createDevice()
        deviceStore.deviceData = DeviceData(device)
        // send runs in a launched coroutine so create returns without waiting for a receiver.
        SdkFacade.instance.coroutineScope.launch {
            devices.send(device)
        }

        // A new session always starts here, and its id and user go into the registration body.
        val session = sessionService.startNewSession(true)
        queue.add(
            buildDeviceRequest(
                device = device,
                session = session,
                trackInstall = trackInstall,
                createdInBackground = lifecycleService.isInBackground,
                localTimestamp = Date(clock.millis()),
                ntpLocalTimestamp = ntpService.currentDate()
            )
        )
        return device
    }


    /**
     * Returns the stored device, passed through transform when one is given; null when no device
     * is stored.
     */
    fun find(transform: (AnalyticsSession.() -> AnalyticsSession)? = null): AnalyticsSession? {
        return deviceStore.deviceInfo?.let { device ->
            transform?.invoke(device)
                ?: device
        }
    }

    // ----- Device management -----

    fun refreshDevice(): Boolean {
        // Id and new-device flag come from the store, so a refresh keeps the device identity.
        val deviceId = deviceStore.deviceId
        val isNewDevice = deviceStore.isNewDevice
        val lastSeen = deviceStore.deviceData

        // Without stored data there is nothing to compare against, so no update is made.
        val current = lastSeen ?: return false

        // The push token and properties are not collected locally, so they are kept from the stored data
        val updated = collectDeviceData().copy(
            pushToken = current.pushToken,
            deviceProperties = current.deviceProperties
        )

        // Only a real change in collected data leads to a store and an update request; equal data
        // returns false.
        if (current != updated) {


            storeDevice(
                AnalyticsSession(
                    id = deviceId,
                    data = updated,
                    isNewDevice = isNewDevice
                )
            )

            return true
        }

        return false
    }

    /**
     * Does nothing when the model equals the stored data, which avoids sending the same PUT twice.
     */
    fun storeDevice(device: AnalyticsSession) {
        val model = DeviceData(device)
        if (model == deviceStore.deviceData) return

        deviceStore.deviceData = model
        // offer does not suspend; on the conflated channel it replaces any unread value.
        deviceEvents.trySend(device).isSuccess

        // Queued after the store write, so the request always reflects the data now held locally.
        queue.add(
            buildDeviceUpdateRequest(
                device = device,
                localTimestamp = Date(clock.millis()),
                ntpLocalTimestamp = ntpService.currentDate()
            )
        )
    }

    /**
     * Builds the device from the stored id and flag plus freshly collected data; nothing is
     * persisted here.
     */
    private fun createDevice(): AnalyticsSession {
        return AnalyticsSession(
            id = deviceStore.deviceId,
            data = collectDeviceData(),
            isNewDevice = deviceStore.isNewDevice
        )
    }

    /**
     * Suppresses the lint warning for reading hardware ids, which the vendor and advertising id
     * providers do.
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
            appRevision = PackageInfoProvider.versionCode(context),
            sdkVersion = "0.3.15",
            vendorId = VendorIdProvider.vendorId(context),
            advertisingId = AdvertisingIdProvider.advertisingId(context),
            cloudId = cloudService.cloudId(),
            timezone = TimezoneProvider.timezone(context),
            language = currentLanguage(),
            carrierId = currentCarrier()
        )
    }

    /**
     * PUT to the device's own path; it carries only the fields that can change after registration.
     */
    private fun buildDeviceUpdateRequest(
        device: AnalyticsSession,
        localTimestamp: Date,
        ntpLocalTimestamp: Date?
    ): Request {
        return Request(
            method = HttpMethods.instance.putMethod,
            path = "v3/device/{id}".replace("{id}", device.id.toString()),
            body = DeviceMetadataPayload(
                deviceId = device.id,
                systemVersion = device.systemVersion,
                appVersion = device.appVersion,
                appRevision = device.appRevision,
                pushToken = device.pushToken,
                cloudId = device.cloudId,
                carrierId = device.carrierId,
                timezone = device.timezone,
                language = device.language,
                props = device.deviceProperties,
                localTimestamp = localTimestamp,
                ntpLocalTimestamp = ntpLocalTimestamp
            ).toMap(),
            cachePolicy = CachePolicy.ESSENTIAL
        )
    }

    /**
     * POST that registers the device together with its first session, location and session
     * properties.
     */
    private fun buildDeviceRequest(
        device: AnalyticsSession,
        session: Session,
        trackInstall: Boolean,
        createdInBackground: Boolean,
        localTimestamp: Date?,
        ntpLocalTimestamp: Date?
    ): Request {
        return Request(
            method = HttpMethods.instance.postMethod,
            path = "v3/device",
            routingInfo = listOf(LOGO_REQUIRED_HEADER),
            body = DeviceSessionPayload(
                deviceId = device.id,
                sessionId = session.id,
                userId = session.userId,
                installed = trackInstall,
                platform = device.platform,
                system = device.system,
                systemVersion = device.systemVersion,
                manufacturer = device.manufacturer,
                deviceModel = device.deviceModel,
                appVersion = device.appVersion,
                appRevision = device.appRevision,
                vendorId = device.vendorId,
                advertisingId = device.advertisingId,
                pushToken = device.pushToken,
                cloudId = device.cloudId,
                carrierId = device.carrierId,
                timezone = device.timezone,
                language = device.language,
                location = session.geoPoint,
                props = device.deviceProperties,
                sessionProps = session.properties,
                createdInBackground = createdInBackground,
                localTimestamp = localTimestamp,
                ntpLocalTimestamp = ntpLocalTimestamp
            ).toMap(),
            cachePolicy = CachePolicy.ESSENTIAL
        )
    }

    companion object {
        private val LOGO_REQUIRED_HEADER: Pair<String, String> = "Logo-Required" to "true"
    }
}
