/*
 * Key-value string storage in a private preferences file that takes part in Android backup: every
 * change to the file triggers BackupManager.dataChanged, which queues the data for the next
 * backup. permission is computed at construction, and when it is false the manager and preferences
 * stay null, so get returns null while put and remove do nothing.
 */
package com.drabeza.faster.sdk.services.storage

import android.app.backup.BackupManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.drabeza.faster.sdk.extensions.isOnRestrictedMode
import com.drabeza.faster.sdk.util.Log

internal class BackupStorageService(private val context: Context) : Storage<String> {

    /**
     * Property initializers run in declaration order before init, so init can already branch on
     * this value.
     */
    val permission: Boolean = hasPermission()

    private val backupManager: BackupManager?
    private val backupPreferences: SharedPreferences?

    // Kept as a field so the preferences' weak registration stays alive as long as this service.
    private val backupListener: SharedPreferences.OnSharedPreferenceChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            Log.info("Backup scheduled because backup data has changed")
            backupManager?.dataChanged()
        }
    }

    init {
        if (permission) {
            backupManager = BackupManager(context)

            backupPreferences = context.getSharedPreferences("faster_backup_preferences", Context.MODE_PRIVATE)
            backupPreferences?.registerOnSharedPreferenceChangeListener(backupListener)
            Log.config("Service loaded: Backup Storage")
        } else {
            backupManager = null
            backupPreferences = null
            Log.warn("Service NOT loaded: Backup Storage")
        }
    }

    override fun get(key: String): String? {
        return backupPreferences?.getString(key, null)
    }

    override fun put(key: String, data: String) {
        // apply writes asynchronously, and the registered listener then fires and schedules a
        // backup.
        backupPreferences?.edit()?.putString(key, data)?.apply()
    }

    override fun remove(key: String) {
        backupPreferences?.edit()?.remove(key)?.apply()
    }

    private fun hasPermission(): Boolean {
        val api = Build.VERSION.SDK_INT
        // Before API 18, backup is always treated as allowed; from 18 on, it is allowed only when
        // isOnRestrictedMode returns false.
        val backupEnabled = if (api < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Log.trace("Service: Backup Storage has permission to perform operations")
            true
        } else {
            !isOnRestrictedMode(context)
        }

        return backupEnabled
    }
}
