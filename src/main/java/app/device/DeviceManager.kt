/*
 * Keeps a stable device UUID and cached DeviceData. On construction it looks for a stored id
 * across four storage kinds, generates one when none is found, writes it back to all four and
 * records whether the device is new. DeviceData is kept as JSON in internal storage through a
 * Moshi adapter. Assigning the property keeps memory and storage in step, and deviceInfo combines
 * the id, data and newness flag.
 */
package app.device

import android.content.Context
import app.device.analytics.Device
import app.analytics.service.DeviceIdGenerator
import app.identity.AppIdentifier
import app.logging.Logger
import com.drabeza.faster.sdk.analytics.model.DeviceData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import storage.fallback.StorageManager
import storage.fallback.StorageService
import storage.fallback.StorageType
import java.util.UUID

class DeviceManager(
    private val context: Context,
    private val storage: StorageManager,
    moshi: Moshi
) {

    companion object DeviceIdResolver {
        /**
         * Writes the same id to shared, internal and external storage under one key, and to backup
         * under a key suffixed with the app identifier, so any one surviving store can restore it.
         */
        private fun saveDeviceId(
            deviceId: UUID,
            storage: StorageManager,
            context: Context
        ) {
            val deviceIdString = deviceId.toString()

            storage.resolve(StorageType.SHARED).store("faster_device_id", deviceIdString)
            storage.resolve(StorageType.INTERNAL).store("faster_device_id", deviceIdString)
            storage.resolve(StorageType.EXTERNAL).store("faster_device_id", deviceIdString)
            storage.resolve(StorageType.BACKUP).store(backupKey(context), deviceIdString)
        }

        private fun backupKey(context: Context): String {
            return "faster_device_id_${AppIdentifier.getIdentifier(context)}"
        }

        /**
         * Tries shared, internal, external, then backup, and stops at the first store holding a
         * non-empty value. A later store is read only when every earlier one misses, and null is
         * returned when all four miss.
         */
        fun readDeviceId(
            storage: StorageManager,
            context: Context
        ): UUID? {
            var deviceId = this.readPreference(
                storage.resolve(StorageType.SHARED),
                "faster_device_id"
            )

            if (deviceId == null) {
                deviceId = this.readPreference(
                    storage.resolve(StorageType.INTERNAL),
                    "faster_device_id"
                )
            }

            if (deviceId == null) {
                deviceId = this.readPreference(
                    storage.resolve(StorageType.EXTERNAL),
                    "faster_device_id"
                )
            }

            if (deviceId == null) {
                deviceId = this.readPreference(
                    storage.resolve(StorageType.BACKUP),
                    backupKey(context)
                )
            }

            return deviceId?.let { UUID.fromString(it) }
        }

        /**
         * Treats an empty stored string the same as a missing one, so the fallback chain moves on
         * to the next store.
         */
        private fun readPreference(preferences: StorageService<String>, key: String): String? {
            return preferences.get(key).let {
                if (it.isNullOrEmpty()) {
                    return@let null
                }
                it
            }
        }
    }

    private val deviceJsonAdapter: JsonAdapter<DeviceData> = moshi.adapter(DeviceData::class.java)

    private val preferences: StorageService<String> =
        storage.resolve(StorageType.INTERNAL)

    val deviceId: UUID get() = _deviceId
    private val _deviceId: UUID

    val isNewDevice: Boolean get() = _isNewDevice
    private val _isNewDevice: Boolean

    var deviceData: DeviceData? = null
        set(value) {
            // update in memory data
            field = value

            // updates storage
            if (value != null) {
                val json = deviceJsonAdapter.toJson(value)
                preferences.store("faster_device_data", json)
            } else {
                preferences.remove("faster_device_data")
            }
        }

    init {
        // read from storage
        val deviceId = DeviceIdResolver.readDeviceId(storage, context)

        // get current id or create a new one
        val id = deviceId
            ?: DeviceIdGenerator.getDeviceUuid(context)

        // cache current device id
        saveDeviceId(id, storage, context)

        // updates data
        _deviceId = id
        // True only when no store held an id, even though the newly generated id has just been
        // saved.
        _isNewDevice = (deviceId == null)
        // Assigning through the setter writes the loaded data straight back, or removes the entry
        // when loading gave null.
        deviceData = loadDeviceData()

        Logger.info("Service loaded: Device")
    }

    val deviceInfo: Device?
        get() {
            val deviceData = this.deviceData ?: return null
            return Device(this.deviceId, deviceData, this.isNewDevice)
        }

    private fun loadDeviceData(): DeviceData? {
        return try {
            // A missing entry makes the !! throw, and the catch turns that into null just like a
            // parse error.
            deviceJsonAdapter.fromJson(preferences.get("faster_device_data")!!)
        } catch (error: Throwable) {
            Logger.error("Error while parsing DeviceData json...", error)
            null
        }
    }
}
