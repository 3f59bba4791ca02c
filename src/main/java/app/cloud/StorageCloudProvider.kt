/*
 * Link of the cloud id chain that reads the id from internal storage. A non-empty value is
 * reported and returned, while a missing or empty value goes on to the next provider.
 */
package app.cloud

import android.content.Context
import app.logging2.nullIfEmpty
import storage.fallback.StorageService

class StorageCloudProvider(
    private val storage: StorageService<String>,
    chain: CloudProvider?
) : CloudProvider(nextProvider = chain) {
    override fun requestId(context: Context, listenerCloud: CloudListener?): String? {
        return try {
            val value = storage.get("faster_cloud_id")
            if (value != null) {
                val sanitizedValue = nullIfEmpty(value)
                if (sanitizedValue != null) {
                    listenerCloud?.onFound(sanitizedValue)
                    return sanitizedValue
                }
                // An empty value sends the request on to the next provider once
                return fallbackToNext(context, listenerCloud)
            }
            fallbackToNext(context, listenerCloud)
        } catch (e: Exception) {
            listenerCloud?.onNotFound()
            null
        }
    }
}
