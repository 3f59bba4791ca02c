/*
 * Keeps the permission flag in SharedPreferences under the key PERMISSION: it reads false until
 * granted, and granting writes true through apply, which saves to disk asynchronously.
 */
package app.preferences2

import android.content.SharedPreferences

class PreferencesPermissionRepository(private val preferences: SharedPreferences) :
    PermissionRepository {

    override fun isPermissionGranted() = preferences.getBoolean(PERMISSION, false)

    override fun grantPermission() {
        preferences.edit().putBoolean(PERMISSION, true).apply()
    }

}

private const val PERMISSION = "PERMISSION"
