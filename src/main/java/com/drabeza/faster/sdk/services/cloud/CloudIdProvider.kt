/*
 * Base of a chain of providers that resolve a cloud ID. Each getId either reports success to the
 * listener or calls next, which moves on to the following provider.
 */
package com.drabeza.faster.sdk.services.cloud

import android.content.Context
import com.drabeza.faster.sdk.util.Log

internal abstract class CloudIdProvider(var nextProvider: CloudIdProvider? = null) {

    /**
     * When no successor is left, the listener gets onFail.
     */
    protected fun next(context: Context, listenerCloud: CloudIdListener) {
        nextProvider?.let {
            Log.debug("${javaClass.simpleName} failed, trying ${it.javaClass.simpleName}...")
            try {
                it.getId(context, listenerCloud)
            } catch (e: Exception) {
                // If the successor throws, it is skipped and its own successor is tried instead.
                it.next(context, listenerCloud)
            }
        } ?: listenerCloud.onFail()
    }

    abstract fun getId(context: Context, listenerCloud: CloudIdListener)

    internal interface CloudIdListener {
        fun onSuccess(id: String)
        fun onFail()
    }
}
