/*
 * Keeps a per-install random identifier and a small string map in one private SharedPreferences
 * file named from the package name. The identifier is read, or created and saved, once at
 * construction. Map keys get a leading underscore, so an entry named instanceId is stored as
 * _instanceId and cannot overwrite the identifier.
 */
package ifood.com.br.security.appinstance

import android.content.Context
import android.content.SharedPreferences
import ifood.com.br.security.fix.FixesCompat
import java.util.UUID

class AppInstance(context: Context) {

    private val preferences: SharedPreferences

    val id: String


    init {
        // Preferences must be assigned before uuid() runs, since it reads and writes them.
        preferences = getPreferences(context)
        this.id = uuid()
        FixesCompat.fixPrng()
    }

    private fun uuid(): String {
        var instanceId = preferences.getString(KEY_INSTANCE_ID, "") ?: ""
        if (instanceId.length == 0) {
            val uuid = UUID.randomUUID()
            preferences.edit().putString(KEY_INSTANCE_ID, uuid.toString()).apply()
            instanceId = uuid.toString()
        }
        return instanceId
    }

    /**
     * This also deletes the stored instance id; this object keeps its id in memory, but the next
     * AppInstance built will generate a new one.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }

    fun put(key: String, value: String) {
        preferences.edit().putString(composeKey(key), value).apply()
    }

    fun get(key: String): String {
        return preferences.getString(composeKey(key), "") ?: ""
    }
    fun removeString(key:String) {
        preferences.edit().remove(composeKey(key)).apply()
    }
    private fun composeKey(key: String): String {
        return "_" + key
    }

    companion object {

        private val KEY_INSTANCE_ID = "instanceId"
        private val PREF_NAME_SUFFIX = ".InstanceStore"
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName + PREF_NAME_SUFFIX, Context.MODE_PRIVATE)
    }
}
