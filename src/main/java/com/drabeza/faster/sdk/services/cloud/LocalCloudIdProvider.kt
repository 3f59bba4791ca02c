/*
 * Reads the cloud ID from the given storage under CloudService.CLOUD_ID. A value that passes
 * sanitize is reported; a missing or rejected value goes to the next provider.
 */
package com.drabeza.faster.sdk.services.cloud

import android.content.Context
import com.drabeza.faster.sdk.services.storage.Storage
import com.drabeza.faster.sdk.util.sanitize

internal class LocalCloudIdProvider(private val storage: Storage<String>, chain: CloudIdProvider? = null) : CloudIdProvider(chain) {
    override fun getId(context: Context, listenerCloud: CloudIdListener) {
        try {
            val localCloudId = storage.get(CloudService.CLOUD_ID)

            if (localCloudId != null) {
                sanitize(localCloudId)?.let {
                    listenerCloud.onSuccess(it)
                } ?: this.next(context, listenerCloud)
            } else {
                this.next(context, listenerCloud)
            }
        } catch (e: Exception) {
            // An exception inside this try, such as a failing storage read, reports onFail
            // directly instead of trying the next provider.
            listenerCloud.onFail()
        }
    }
}
