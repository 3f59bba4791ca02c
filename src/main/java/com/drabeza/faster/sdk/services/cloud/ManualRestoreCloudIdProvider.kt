/*
 * Asks Android's BackupManager to restore app data, then reads the cloud ID from backup storage
 * once the restore finishes. A two second Timer moves on to the next provider if the restore
 * callback has not arrived. An AtomicBoolean lets only one of the callback and the timeout
 * continue the chain. Without backup permission, or when the restore request is rejected, the
 * request goes straight to the next provider.
 */
package com.drabeza.faster.sdk.services.cloud

import android.app.backup.BackupManager
import android.app.backup.RestoreObserver
import android.content.Context
import com.drabeza.faster.sdk.services.storage.BackupStorageService
import com.drabeza.faster.sdk.util.sanitize
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class ManualRestoreCloudIdProvider(val backup: BackupStorageService, chain: CloudIdProvider? = null) : CloudIdProvider(chain) {

    /**
     * 2 seconds, which is 2000 ms.
     */
    private val timeout = TimeUnit.SECONDS.toMillis(2)

    override fun getId(context: Context, listenerCloud: CloudIdListener) {
        if (backup.permission) {
            val timer = Timer()
            val done = AtomicBoolean(false)
            val backupManager = BackupManager(context)
            val status = backupManager.requestRestore(object : RestoreObserver() {
                override fun restoreFinished(error: Int) {
                    // Stops the pending timeout so it cannot also advance the chain.
                    timer.cancel()
                    // If the timeout already fired, done is true here and this late callback is
                    // dropped, so the listener is reached at most once through this provider.
                    if (!done.compareAndSet(false, true)) return
                    val cloudId = backup.get(CloudService.CLOUD_ID)
                    if (cloudId != null) {
                        sanitize(cloudId)?.let {
                            listenerCloud.onSuccess(it)
                        } ?: this@ManualRestoreCloudIdProvider.next(context, listenerCloud)
                    } else {
                        this@ManualRestoreCloudIdProvider.next(context, listenerCloud)
                    }
                }
            })

            // A non-zero status means the restore request was not accepted
            if (status != 0) {
                // Ends the unused timer thread before falling through to the next provider.
                timer.cancel()
                this.next(context, listenerCloud)
            } else {
                // The timeout is armed only after the restore request was accepted.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        if (done.compareAndSet(false, true)) this@ManualRestoreCloudIdProvider.next(context, listenerCloud)
                    }
                }, timeout)
            }
        } else {
            this.next(context, listenerCloud)
        }
    }
}
