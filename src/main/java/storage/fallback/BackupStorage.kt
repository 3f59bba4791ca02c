/*
 * Stores string values in a private shared-preferences file and asks the backup manager to
 * schedule a backup whenever that file changes. The manager and preferences exist only when backup
 * is enabled on the device at construction; otherwise every operation does nothing and get returns
 * null.
 */
package storage.fallback

import android.app.backup.BackupManager
import android.content.Context
import android.content.SharedPreferences
import app.logging2.AppLogger
import device.isBackupDisabled

class BackupStorage(private val context: Context): StorageService<String>{

    companion object BackupStorageCompanion

    private val available: Boolean

    private val backupManager: BackupManager?
    private val preferences: SharedPreferences?

    // Kept as a field: the preferences hold their listeners only weakly.
    private val backupListener = object : SharedPreferences.OnSharedPreferenceChangeListener {

        override fun onSharedPreferenceChanged(
            preferences: SharedPreferences,
            key: String?
        ) {
            AppLogger.Instance.logFinest("Backup scheduled because backup data has changed")
            // Runs on each change to the preferences file, removals included, so every store or
            // remove leads to a dataChanged call.
            backupManager?.dataChanged()
        }
    }

    /**
     * Availability is decided once here; later changes to the device backup setting are not picked
     * up by this instance.
     */
    init {
        available = isBackupSupported()
        if (available) {
            backupManager = BackupManager(context)
            preferences = context.getSharedPreferences(
                "faster_backup_preferences",
                Context.MODE_PRIVATE
            )

            preferences.registerOnSharedPreferenceChangeListener(backupListener)

            AppLogger.Instance.logInfo("Service loaded: Backup Storage")

        } else {
            backupManager = null
            preferences = null
            AppLogger.Instance.logWarning("Service NOT loaded: Backup Storage")
        }
    }

    override fun get(key: String): String?
        = preferences?.getString(key, null)

    override fun remove(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }

    override fun store(key: String, data: String) {
        preferences?.edit()?.putString(key, data)?.apply()
    }

    fun isAvailable() = available

    private fun isBackupSupported(): Boolean = !context.isBackupDisabled()
}
