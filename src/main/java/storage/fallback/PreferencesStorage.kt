/*
 * Stores string values in a private shared-preferences file separate from the backup one, and is
 * the last service in StorageManager's fallback chain. It is always available; writes use apply,
 * so they reach disk asynchronously while get sees them at once.
 */
package storage.fallback

import android.content.Context
import android.content.SharedPreferences
import app.logging2.AppLogger

class PreferencesStorage(context: Context): StorageService<String> {

    companion object PreferencesStorageCompanion {

    }

    private val preferences: SharedPreferences
    private val available: Boolean

    init {
        preferences = context.getSharedPreferences(
            "faster_local_preferences",
            Context.MODE_PRIVATE
        )

        available = checkPermissions()

        AppLogger.Instance.logInfo("Service loaded: Shared Preferences")
    }

    /**
     * Returns null for keys never stored or since removed.
     */
    override fun get(key: String): String?
            = preferences.getString(key, null)

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun store(key: String, data: String) {
        preferences.edit().putString(key, data).apply()
    }

    fun isAvailable() = available

    private fun checkPermissions(): Boolean {
        AppLogger.Instance.logFine("Service: Shared Preferences has permission to perform operations")
        return true
    }

}
