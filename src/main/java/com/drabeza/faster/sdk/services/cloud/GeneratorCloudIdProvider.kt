/*
 * Last link of the chain: generates a random UUID string and reports it once sanitize accepts it,
 * or reports onFail if sanitize returns null.
 */
package com.drabeza.faster.sdk.services.cloud

import android.content.Context
import com.drabeza.faster.sdk.util.sanitize
import java.util.UUID

internal class GeneratorCloudIdProvider : CloudIdProvider() {

    override fun getId(context: Context, listenerCloud: CloudIdListener) {
        val cloudId = UUID.randomUUID().toString()
        sanitize(cloudId)?.let {
            listenerCloud.onSuccess(it)
        } ?: listenerCloud.onFail()
    }
}
