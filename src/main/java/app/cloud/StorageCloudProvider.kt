package app.cloud

import android.content.Context
import app.logging2.nullIfEmpty
import storage.fallback.StorageService

class StorageCloudProvider(
    private val storage: StorageService<String>,
    chain: CloudProvider?
) : CloudProvider(nextProvider = chain) {
    /**
     * An exception thrown inside, including from storage.get, ends the whole lookup with
     * onNotFound and null. No further provider is tried after that.
     */
    override fun requestId(context: Context, listenerCloud: CloudListener?): String? {
        return try {
            val value = storage.get("faster_cloud_id")
            if (value != null) {
                val sanitizedValue = nullIfEmpty(value)
                if (sanitizedValue != null) {
                    listenerCloud?.onFound(sanitizedValue)
                    return sanitizedValue
                }
                // A null result from the chain falls through to a second attempt below
                val nextValue = fallbackToNext(context, listenerCloud)
                if (nextValue != null) {
                    return nextValue
                }
            }
            fallbackToNext(context, listenerCloud)
        } catch (e: Exception) {
            listenerCloud?.onNotFound()
            null
        }
    }
}
