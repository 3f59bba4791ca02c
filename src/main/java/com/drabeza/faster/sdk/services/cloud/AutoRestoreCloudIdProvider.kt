/*
 * Cloud ID provider that reads the ID already held in backup storage. If there is no backup
 * permission, no stored value, or sanitize rejects the value, it hands the request to the next
 * provider.
 */
package com.drabeza.faster.sdk.services.cloud

import android.content.Context
import com.drabeza.faster.sdk.services.storage.BackupStorageService
import com.drabeza.faster.sdk.util.sanitize

internal class AutoRestoreCloudIdProvider(private val backup: BackupStorageService, chain: CloudIdProvider? = null) : CloudIdProvider(chain) {

    override fun getId(context: Context, listenerCloud: CloudIdListener) {
        if (!backup.permission) return this.next(context, listenerCloud)

        // Same key as CloudService.CLOUD_ID.
        val cloudId = backup.get("faster_cloud_id")
        if (cloudId != null) {
            sanitize(cloudId)?.let {
                listenerCloud.onSuccess(it)
            } ?: this.next(context, listenerCloud)
        } else {
            this.next(context, listenerCloud)
        }
    }
}
