/*
 * A link in the cloud id chain that reads the id from backup storage, but only when that storage
 * reports itself available. A non-empty stored value is reported to the listener and returned. An
 * unavailable storage, a missing key or a value rejected by nullIfEmpty hands the request to the
 * next provider through fallbackToNext.
 */
package app.cloud

import android.content.Context
import app.logging2.nullIfEmpty
import storage.fallback.BackupStorage

class BackupCloudProvider(
    private val backupStorage: BackupStorage,
    chain: CloudProvider?
) : CloudProvider(nextProvider = chain) {

    override fun requestId(context: Context, listenerCloud: CloudListener?): String? {
        return if (backupStorage.isAvailable()) {
            val value = backupStorage.get("faster_cloud_id")
            if (value != null) {
                // 🚨 Usando a Sanitização Centralizada
                val sanitizedValue = nullIfEmpty(value)
                if (sanitizedValue != null) {
                    listenerCloud?.onFound(sanitizedValue)
                    return sanitizedValue
                }
                // An empty value sends the request on to the next provider once
                return fallbackToNext(context, listenerCloud)
            }
            fallbackToNext(context, listenerCloud)
        } else {
            fallbackToNext(context, listenerCloud)
        }
    }
}
