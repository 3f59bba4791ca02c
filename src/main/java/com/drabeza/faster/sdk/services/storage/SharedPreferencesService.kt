/*
 * Stores strings in the private faster_local_preferences file. get returns null for absent keys,
 * put and remove commit with apply, and permission is always true.
 */
package com.drabeza.faster.sdk.services.storage

import android.content.Context
import android.content.SharedPreferences
import com.drabeza.faster.sdk.util.Log

internal class SharedPreferencesService(context: Context) : Storage<String> {

    private val sharedPreferences: SharedPreferences
    val permission: Boolean

    init {
        sharedPreferences = context.getSharedPreferences("faster_local_preferences", Context.MODE_PRIVATE)
        permission = hasPermission()

        Log.config("Service loaded: Shared Preferences")
    }

    override fun get(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun put(key: String, data: String) {
        // apply updates the in-memory map immediately, so a following get sees the value before it
        // reaches disk.
        sharedPreferences.edit().putString(key, data).apply()
    }

    override fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    private fun hasPermission(): Boolean {
        Log.trace("Service: Shared Preferences has permission to perform operations")
        return true
    }
}
