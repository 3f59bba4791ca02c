/*
 * Base of a chain of providers that look for a cloud id: each link implements requestId and calls
 * fallbackToNext when it has no answer, which passes the same context and listener to the next
 * link.
 */
package app.cloud

import android.content.Context
import logging.Logger

abstract class CloudProvider(
    private var nextProvider: CloudProvider? = null
) {
    interface CloudListener {
        fun onFound(cloudId: String)
        fun onNotFound()
    }

    abstract fun requestId(context: Context, listenerCloud: CloudListener?): String?

    fun fallbackToNext(context: Context, listenerCloud: CloudListener?): String? {
        return if (nextProvider != null) {
            Logger.d("${javaClass.simpleName} failed, trying ${nextProvider!!.javaClass.simpleName}...")
            try {
                nextProvider!!.requestId(context, listenerCloud)
            } catch (e: Exception) {
                // If the next provider throws, that provider's own successor is tried, so a
                // throwing link is skipped. At the end of the chain the listener gets onNotFound
                // and the result is null.
                nextProvider!!.fallbackToNext(context, listenerCloud)
            }
        } else {
            listenerCloud?.onNotFound()
            null
        }
    }

    fun setNextProvider(provider: CloudProvider?) {
        this.nextProvider = provider
    }
}
