/*
 * Keeps the stored device record in step with the OS, hardware and app values read at runtime, and
 * queues matching create or update requests for the server. create builds a record from
 * collectDeviceData, saves it, notifies onCreate subscribers and queues a create request that also
 * carries a newly created session. refresh and update compare fresh data with what the store
 * holds, and only when they differ do they write the store, notify onUpdate subscribers and queue
 * an update request. Every request is stamped with both the system clock and NtpService time and
 * goes through PersistentRequestQueue rather than straight to the network.
 */
package com.drabeza.faster.sdk.analytics.service

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.drabeza.faster.sdk.analytics.model.Device
import com.drabeza.faster.sdk.analytics.model.DeviceData
import com.drabeza.faster.sdk.analytics.model.Session
import com.drabeza.faster.sdk.analytics.model.requests.CreateDeviceRequestBody
import com.drabeza.faster.sdk.analytics.model.requests.Request
import com.drabeza.faster.sdk.analytics.model.requests.RequestPriority
import com.drabeza.faster.sdk.analytics.model.requests.UpdateDeviceRequestBody
import com.drabeza.faster.sdk.analytics.persistence.DeviceStore
import com.drabeza.faster.sdk.extensions.advertisingId
import com.drabeza.faster.sdk.extensions.androidId
import com.drabeza.faster.sdk.extensions.carrier
import com.drabeza.faster.sdk.extensions.packageInfo
import com.drabeza.faster.sdk.extensions.subscribe
import com.drabeza.faster.sdk.extensions.systemCurrentDate
import com.drabeza.faster.sdk.extensions.systemLanguage
import com.drabeza.faster.sdk.extensions.systemTimezone
import com.drabeza.faster.sdk.services.cloud.CloudService
import com.drabeza.faster.sdk.services.http.FasterServerAPI
import com.drabeza.faster.sdk.services.lifecycle.LifecycleService
import com.drabeza.faster.sdk.services.lifecycle.LifecycleState
import com.drabeza.faster.sdk.services.ntp.NtpService
import com.drabeza.faster.sdk.services.queue.PersistentRequestQueue
import java.io.Closeable
import java.util.Date
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

// Responsible for keeping device-related state and logic.
class DeviceService(
    private val lifecycleService: LifecycleService,
    private val context: Context,
    private val deviceStore: DeviceStore,
    private val sessionService: SessionService,
    private val cloudService: CloudService,
    private val ntpService: NtpService,
    private val queue: PersistentRequestQueue
) {

    /**
     * Conflated broadcast channels hold only the latest device, so trySend never has to wait and a
     * slow subscriber sees just the most recent value.
     */
    private val onCreateChannel = BroadcastChannel<Device>(Channel.CONFLATED)
    private val onUpdateChannel = BroadcastChannel<Device>(Channel.CONFLATED)

    suspend fun create(trackInstall: Boolean): Device {

        val device = newInstance()

        // The store is written before subscribers are notified or the request is queued, so the
        // new data is already saved when either happens.
        deviceStore.data = DeviceData(device)

        onCreateChannel.trySend(device)

        // A session is created as part of device creation, and createdInBackground is true only
        // when the lifecycle state is BACKGROUND at this moment.
        send(buildCreateDeviceRequest(
            device,
            sessionService.create(true),
            trackInstall,
            lifecycleService.state == LifecycleState.BACKGROUND,
            systemCurrentDate(),
            ntpService.now()
        ))

        return device
    }

    suspend fun refresh(): Boolean {

        val currentDeviceId = deviceStore.id

        // With no stored data there is nothing to compare against, so refresh reports no change.
        val currentDeviceData = deviceStore.data
            ?: return false

        // collectDeviceData does not fill pushToken or properties, so they are carried over from
        // the store; otherwise the comparison below could flag them as changed and the update
        // would send the uncollected values.
        val refreshedDeviceData: DeviceData =
            collectDeviceData().copy(
                pushToken = currentDeviceData.pushToken,
                properties = currentDeviceData.properties
            )

        // A change such as a new app versionName after an upgrade makes the data differ, so the
        // update path runs and true is returned.
        if (currentDeviceData != refreshedDeviceData) {
            // The id comes from the store, not from the collected data, so the device keeps its
            // identity across refreshes.
            update(Device(currentDeviceId, refreshedDeviceData))
            return true
        }

        return false

    }

    /**
     * If no device is stored the result is null; if block returns null the unmodified stored
     * device is returned instead.
     */
    fun get(block: ((Device) -> Device?)? = null): Device? {
        val foundDevice = deviceStore.getDevice() ?: return null

        return block?.invoke(foundDevice) ?: foundDevice
    }

    fun update(device: Device) {
        val deviceData = DeviceData(device)

        // Equal data means no store write, no event and no request, so repeated calls with the
        // same device queue nothing.
        if (deviceData != deviceStore.data) {
            deviceStore.data = deviceData

            onUpdateChannel.trySend(device)

            send(
                buildUpdateDeviceRequest(
                    device,
                    systemCurrentDate(),
                    ntpService.now()
                )
            )
        }
    }

    /**
     * Closing the returned Closeable ends this subscription.
     */
    fun onCreate(block: (Device) -> Unit): Closeable =
        onCreateChannel.subscribe(block, AnalyticsService.subscriberCoroutineContext)

    fun onUpdate(block: (Device) -> Unit): Closeable =
        onUpdateChannel.subscribe(block, AnalyticsService.subscriberCoroutineContext)

    private fun send(request: Request) {
        queue.add(request)
    }

    /**
     * The id is read from deviceStore.id, so a new instance reuses whatever id the store currently
     * holds.
     */
    suspend fun newInstance(): Device {
        return Device(
            id = deviceStore.id,
            data = collectDeviceData()
        )
    }

    /**
     * Lint's HardwareIds check is suppressed because the data includes the Android ID.
     */
    @SuppressLint("HardwareIds")
    suspend fun collectDeviceData(): DeviceData {
        return DeviceData(
            platform = "ANDROID",
            system = "ANDROID_OS",
            systemVersion = Build.VERSION.RELEASE,
            manufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            appVersion = context.packageInfo().versionName,
            sdkVersion = "0.1.20",
            vendorId = context.androidId(),
            advertisingId = context.advertisingId(),
            cloudId = cloudService.getCloudId(),
            carrierId = context.carrier,
            timezone = systemTimezone(),
            language = systemLanguage()
        )
    }

    /**
     * The body merges device fields with the session's id, userId, geoPoint and properties, and is
     * flattened to a map for the queued request.
     */
    private fun buildCreateDeviceRequest(
        device: Device,
        session: Session,
        trackInstall: Boolean,
        createdInBackground: Boolean,
        localTimestamp: Date,
        ntpLocalTimestamp: Date
    ) = Request(
            method = FasterServerAPI.CREATE_DEVICE_METHOD,
            endpoint = "v1/device",
            priority = RequestPriority.ESSENTIAL,
            body = CreateDeviceRequestBody(
                id = device.id,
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
                sessionProperties = session.properties,
                createdInBackground = createdInBackground,
                localTimestamp = localTimestamp,
                ntpLocalTimestamp = ntpLocalTimestamp
            ).toMap()
        )

    /**
     * The id is substituted into the path, so a device with id 42 targets "v1/device/42"; the body
     * omits fields such as manufacturer and deviceModel.
     */
    private fun buildUpdateDeviceRequest(
        device: Device,
        localTimestamp: Date,
        ntpLocalTimestamp: Date
    ) = Request(
        method = FasterServerAPI.UPDATE_DEVICE_METHOD,
        endpoint = "v1/device/{id}"
            .replace("{id}", device.id.toString()),
        priority = RequestPriority.ESSENTIAL,
        body = UpdateDeviceRequestBody(
            id = device.id,
            systemVersion = device.systemVersion,
            appVersion = device.appVersion,
            sdkVersion = device.sdkVersion,
            pushToken = device.pushToken,
            cloudId = device.cloudId,
            carrierId = device.carrierId,
            timezone = device.timezone,
            language = device.language,
            properties = device.properties,
            localTimestamp = localTimestamp,
            ntpLocalTimestamp = ntpLocalTimestamp
        ).toMap()
    )
}
