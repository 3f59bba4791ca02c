/*
 * Holds one instance of each storage service and picks one for a requested type, falling back from
 * BACKUP to EXTERNAL to INTERNAL to SHARED. All four services are built eagerly when the singleton
 * is first created, so their availability checks run then.
 */
package storage.fallback

import android.content.Context
import android.os.Build

class StorageManager private constructor(context: Context) {

    companion object StorageManagerCompanion {

        private var instance: StorageManager? = null

        /**
         * Synchronized so concurrent first calls create a single manager; the context from the
         * first call is kept and later contexts are ignored.
         */
        @Synchronized
        fun getOrCreate(context: Context): StorageManager {
            instance = if (instance == null) StorageManager(context)
                        else instance
            return instance!!
        }

    }

    private val internalStorage: InternalStorage = InternalStorage(context)
    private val preferencesStorage: PreferencesStorage = PreferencesStorage(context)
    private val externalStorage: ExternalStorage = ExternalStorage(context)
    private val backupStorage: BackupStorage = BackupStorage(context)

    fun resolve(storageType: StorageType): StorageService<String> {
        return when (storageType) {

            StorageType.EXTERNAL -> {
                // External files are used only up to API level 23; on newer devices, for example
                // API 29, EXTERNAL resolves straight to INTERNAL.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {

                    if (externalStorage.isAvailable())
                        externalStorage
                    else resolve(StorageType.INTERNAL)

                } else {
                    resolve(StorageType.INTERNAL)
                }
            }

            StorageType.INTERNAL -> {
                if (internalStorage.isAvailable())
                    internalStorage
                else resolve(StorageType.SHARED)
            }

            StorageType.SHARED -> {
                if (preferencesStorage.isAvailable()) {
                    preferencesStorage
                } else {
                    throw IllegalStateException("No available storage service")
                }
            }

            StorageType.BACKUP -> {
                if (backupStorage.isAvailable()) {
                    backupStorage
                } else {
                    resolve(StorageType.EXTERNAL)
                }
            }
        }
    }

}
