/*
 * Holds one instance of each of four storage backends and sends get, put and remove to whichever
 * backend take picks. Callers reach it through getInstance, which builds it once from the first
 * context passed and returns that same object afterwards.
 */
package com.drabeza.faster.sdk.services.storage

import android.content.Context

class StorageService private constructor(context: Context) {

    private val internalStorage = InternalStorageService(context)
    
    private val sharedPreferences = SharedPreferencesService(context)
    
    private val externalStorage = ExternalStorageService(context)
    
    private val backupStorage = BackupStorageService(context)

    // Falls back BACKUP -> EXTERNAL -> INTERNAL -> SHARED when a storage has no permission
    fun take(storageType: StorageType): Storage<String> {
        return when (storageType) {
            StorageType.BACKUP ->
                if (backupStorage.permission) backupStorage else take(StorageType.EXTERNAL)
            StorageType.EXTERNAL ->
                if (externalStorage.permission) externalStorage else take(StorageType.INTERNAL)
            StorageType.INTERNAL ->
                if (internalStorage.permission) internalStorage else take(StorageType.SHARED)
            StorageType.SHARED ->
                if (sharedPreferences.permission) sharedPreferences else throw IllegalStateException("No available storage service")
        }
    }

    /**
     * take runs again on each call and reads permission afresh, so a put and a later get may reach
     * different backends.
     */
    fun get(storageType: StorageType, key: String) = take(storageType).get(key)

    fun put(storageType: StorageType, key: String, data: String) = take(storageType).put(key, data)

    fun remove(storageType: StorageType, key: String) = take(storageType).remove(key)

    companion object {

        // Stays null until the first getInstance call, which is synchronized so only one instance
        // is built.
        private var instance: StorageService? = null

        @Synchronized
        internal fun getInstance(context: Context): StorageService {
            if (instance == null) {
                instance = StorageService(context)
            }

            return instance!!
        }

    }
}
