/*
 * Resolves the cloud id once, during construction, by running a provider chain, then stores the
 * result. CloudService heads the chain and its requestId only delegates. The request goes first to
 * StorageCloudProvider (internal storage), then to BackupCloudProvider when the feature
 * configuration allows backup, then to IdGeneratorProvider, which makes a new id.
 */
package app.cloud

import android.content.Context
import analytics.facade.FeatureConfiguration
import logging.Logger
import storage.fallback.BackupStorage
import storage.fallback.StorageManager
import storage.fallback.StorageService
import storage.fallback.StorageType

class CloudService(
    context: Context,
    private val featureConfiguration: FeatureConfiguration,
    private val storage: StorageManager
) : CloudProvider() {

    var cloudId: String? = null
        private set

    private val idProvider = IdGeneratorProvider()

    private val backupStorage: BackupStorage = storage.resolve(StorageType.BACKUP) as BackupStorage
    private val internalStorage: StorageService<String> = storage.resolve(StorageType.INTERNAL)

    private val cloudChain: CloudProvider = if (featureConfiguration.allowCloudIdBackup) {
        BackupCloudProvider(backupStorage, idProvider)
    } else {
        idProvider
    }

    /**
     * Must be built after cloudChain, because property initializers run in order. The init block
     * below links it, so the chain is complete before requestId runs.
     */
    private val storageProvider = StorageCloudProvider(internalStorage, cloudChain)

    init {
        // 🚨 O Hook Primário inicia a cadeia!
        this.setNextProvider(storageProvider)

        // No listener is passed. A null result leaves cloudId null and saves nothing.
        this.cloudId = this.requestId(context, null)?.also { saveCloudId(it) }
        Logger.i("Service loaded: Cloud")
    }

    /**
     * Writes the id to internal storage and, when backup is allowed, to backup storage, skipping a
     * write when the stored value already matches. For example, a freshly generated id finds
     * nothing in either store and is written to both.
     */
    private fun saveCloudId(cloudId: String) {
        val idInternal = internalStorage.get("faster_cloud_id")
        if (idInternal != null) {
            if (idInternal != cloudId) internalStorage.store("faster_cloud_id", cloudId)
        } else {
            internalStorage.store("faster_cloud_id", cloudId)
        }

        if (featureConfiguration.allowCloudIdBackup) {
            val idBackup = backupStorage.get("faster_cloud_id")
            if (idBackup != null) {
                if (idBackup != cloudId) backupStorage.store("faster_cloud_id", cloudId)
            } else {
                backupStorage.store("faster_cloud_id", cloudId)
            }
        }
    }

    override fun requestId(context: Context, listenerCloud: CloudListener?): String? {
        return fallbackToNext(context, listenerCloud)
    }

    companion object
}
