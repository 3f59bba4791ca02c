package app.cloud

import android.content.Context
import app.logging2.nullIfEmpty
import storage.fallback.BackupStorage

/**
 * Returns the id kept in backup storage. An unavailable storage, a missing key or an empty value
 * sends the request on to the next provider instead.
 */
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
                // A null result from the chain falls through to a second attempt below
                val nextValue = fallbackToNext(context, listenerCloud)
                if (nextValue != null) {
                    return nextValue
                }
            }
            fallbackToNext(context, listenerCloud)
        } else {
            fallbackToNext(context, listenerCloud)
        }
    }
}
