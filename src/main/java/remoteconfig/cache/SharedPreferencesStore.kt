/*
 * Implements KeyValueStore over one private SharedPreferences file; writes use apply, so they
 * reach disk asynchronously while get sees them at once, and absent keys read as null.
 */
package remoteconfig.cache

import android.content.Context
import android.content.SharedPreferences

private const val LOCAL_PREFERENCES = "faster_config_local_preferences"

class SharedPreferencesStore(context: Context) : KeyValueStore {
    private val preferences: SharedPreferences = context.getSharedPreferences(LOCAL_PREFERENCES, Context.MODE_PRIVATE)

    override fun put(key: String, data: String) {
        preferences.edit().putString(key, data).apply()
    }

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

}
