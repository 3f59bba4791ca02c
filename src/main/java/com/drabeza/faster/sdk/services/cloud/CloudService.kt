/*
 * Resolves the cloud ID once, at construction, by running a provider chain, and exposes the result
 * through a suspending getter. Internal storage is tried first. If cloud ID backup is allowed, the
 * backup store and then an explicit backup restore come next. A freshly generated UUID is the last
 * resort. The winning ID is written back to internal storage, and to backup storage when backup is
 * allowed, before the deferred completes. A failed chain completes it with null.
 */
package com.drabeza.faster.sdk.services.cloud

import android.content.Context
import com.drabeza.faster.sdk.configuration.FeatureConfiguration
import com.drabeza.faster.sdk.services.storage.BackupStorageService
import com.drabeza.faster.sdk.services.storage.StorageService
import com.drabeza.faster.sdk.services.storage.StorageType
import com.drabeza.faster.sdk.util.Log
import kotlinx.coroutines.CompletableDeferred

internal class CloudService(context: Context,
                            featureConfiguration: FeatureConfiguration,
                            val storage: StorageService) : CloudIdProvider() {

    private val generatorCloudIdProvider = GeneratorCloudIdProvider()

    /**
     * The cast requires take(BACKUP) to return a BackupStorageService; otherwise construction
     * throws ClassCastException.
     */
    private val backupStorage = storage.take(StorageType.BACKUP) as BackupStorageService
    private val internalStorage = storage.take(StorageType.INTERNAL)

    private val cloudIdChain = if (featureConfiguration.allowCloudIdBackup) {
        AutoRestoreCloudIdProvider(backupStorage, ManualRestoreCloudIdProvider(backupStorage, generatorCloudIdProvider))
    } else {
        generatorCloudIdProvider
    }

    private val localCloudIdChain = LocalCloudIdProvider(internalStorage, cloudIdChain)

    private val deferred = CompletableDeferred<String?>()

    init {
        // Must be set before getId below, because getId only delegates through next. With no
        // successor, the listener would get onFail at once.
        nextProvider = localCloudIdChain

        getId(context, object : CloudIdListener {
            override fun onSuccess(id: String) {
                // Writes only when the stored ID is missing or differs, so an ID read back from
                // internal storage causes no write.
                internalStorage.get(CLOUD_ID)?.let { cloudId ->
                    if (cloudId != id) {
                        internalStorage.put(CLOUD_ID, id)
                    }
                } ?: run {
                    internalStorage.put(CLOUD_ID, id)
                }

                if (featureConfiguration.allowCloudIdBackup) {
                    backupStorage.get(CLOUD_ID)?.let { cloudId ->
                        if (cloudId != id) {
                            backupStorage.put(CLOUD_ID, id)
                        }
                    } ?: run {
                        backupStorage.put(CLOUD_ID, id)
                    }
                }

                // complete takes only the first value, so a later completion would not change the
                // result.
                deferred.complete(id)
            }

            override fun onFail() {
                deferred.complete(null)
            }

        })

        Log.config("Service loaded: Cloud")
    }

    /**
     * Suspends until the chain reports. The manual restore step alone can hold this for about two
     * seconds. Returns null if every provider failed.
     */
    suspend fun getCloudId(): String? = deferred.await()

    override fun getId(context: Context, listenerCloud: CloudIdListener) {
        next(context, listenerCloud)
    }

    companion object {
        internal const val CLOUD_ID = "faster_cloud_id"
    }
}
