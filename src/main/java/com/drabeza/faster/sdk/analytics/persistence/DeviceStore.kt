/*
 * Keeps one device id stable across four storage types and keeps optional device data as JSON in
 * internal storage. The id is looked up when the store is built, and a fresh random UUID is used
 * only if no storage holds one. init then writes the id back to all four storages, so any lost
 * copy is restored. getDevice combines the id with the data once data is set.
 */
package com.drabeza.faster.sdk.analytics.persistence

import android.content.Context
import com.drabeza.faster.sdk.analytics.model.Device
import com.drabeza.faster.sdk.analytics.model.DeviceData
import com.drabeza.faster.sdk.extensions.androidId
import com.drabeza.faster.sdk.services.storage.StorageService
import com.drabeza.faster.sdk.services.storage.StorageType
import com.drabeza.faster.sdk.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.UUID

class DeviceStore(
    private val context: Context,
    private val storage: StorageService,
    moshi: Moshi
) {
    companion object {
        private const val DEVICE_ID_KEY = "faster_device_id"
        private const val DEVICE_DATA_KEY = "faster_device_data"

        /**
         * The backup key ends with the androidId value, so a backup copy matches only when that
         * value is the same.
         */
        private fun Context.cloudDeviceIdKey(): String = "${DEVICE_ID_KEY}_${androidId(this)}"

        // The first storage holding an id wins; the backup copy is keyed per Android id
        fun retrieveStoredDeviceId(storage: StorageService, context: Context): UUID? =
            (storage.take(StorageType.SHARED)[DEVICE_ID_KEY]
                ?: storage.take(StorageType.INTERNAL)[DEVICE_ID_KEY]
                ?: storage.take(StorageType.EXTERNAL)[DEVICE_ID_KEY]
                ?: storage.take(StorageType.BACKUP)[context.cloudDeviceIdKey()])
                    ?.let(UUID::fromString)

        private fun storeDeviceId(deviceId: UUID, storage: StorageService, context: Context) {
            val deviceIdStr = deviceId.toString()
            storage.take(StorageType.SHARED).put(DEVICE_ID_KEY, deviceIdStr)
            storage.take(StorageType.INTERNAL).put(DEVICE_ID_KEY, deviceIdStr)
            storage.take(StorageType.EXTERNAL).put(DEVICE_ID_KEY, deviceIdStr)
            storage.take(StorageType.BACKUP).put(context.cloudDeviceIdKey(), deviceIdStr)
        }
    }

    /**
     * Declared before the init block, so it is ready when init assigns data through the setter.
     */
    private val deviceJsonAdapter: JsonAdapter<DeviceData> = moshi.adapter(DeviceData::class.java)

    val id: UUID =
        retrieveStoredDeviceId(storage, context) ?: UUID.randomUUID()
    /**
     * Every assignment writes through to internal storage; assigning null removes the stored
     * entry.
     */
    var data: DeviceData? = null
        set(value) {
            field = value
            if (value !== null) {
                storage.take(StorageType.INTERNAL).put(DEVICE_DATA_KEY, deviceJsonAdapter.toJson(value))
            } else {
                storage.take(StorageType.INTERNAL).remove(DEVICE_DATA_KEY)
            }
        }

    init {
        storeDeviceId(id, storage, context)
        // Restoring goes through the setter, which stores the same JSON again; a null result from
        // fromJson removes the entry.
        storage.take(StorageType.INTERNAL)[DEVICE_DATA_KEY]
            ?.let { data = deviceJsonAdapter.fromJson(it) }
        Log.config("Service loaded: Device")
    }

    fun getDevice(): Device? = data?.let { Device(id, it) }
}
